/*
 * Creates Category properties: empty ones for writing, or ones built from a parsed value and its
 * parameters, with the time zone argument unused.
 */
package fr.pcsoft.wdjava.agenda;

final class CategoryFactory implements ComponentFactory<Category>
{
	
	@Override
	public Category create()
	{
		return new Category();
	}
	
	@Override
	public Category create(String _line, EntryContext _timeZone, ParamMap _parameters)
	{
		return new Category(_line, _parameters);
	}
}
