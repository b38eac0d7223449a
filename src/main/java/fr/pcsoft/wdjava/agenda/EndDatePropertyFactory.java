/*
 * Builds EndDateProperty components, either empty or from the read text and its parameters; the
 * entry context is not used.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * End date creation factory
 */
final class EndDatePropertyFactory implements ComponentFactory<EndDateProperty>
{

	@Override
	public EndDateProperty create()
	{
		return new EndDateProperty();
	}

	@Override
	public EndDateProperty create( String value, EntryContext context, ParamMap params )
	{
		return new EndDateProperty( value, params );
	}

}
