package fr.pcsoft.wdjava.agenda;

/**
 * Journal creation factory
 */
final class ObjectCreator implements ComponentFactory<JournalItem>
{

	@Override
	public JournalItem create()
	{
		return new JournalItem();
	}

	@Override
	public JournalItem create( String id, EntryContext context, ParamMap params )
	{
		return new JournalItem( id, params );
	}

}
