package fr.pcsoft.wdjava.agenda;

final class StringPropertyFactory implements ComponentFactory<StringProperty>
{
	
	@Override
	public StringProperty create()
	{
		return new StringProperty();
	}
	
	@Override
	public StringProperty create(String _line, EntryContext _timeZone, ParamMap _parameters)
	{
		return new StringProperty(_line, _parameters);
	}
}
