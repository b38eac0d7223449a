package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Integer single property base class
 */
abstract class IntegerProperty extends SingleValueProperty<Integer>
{

	/**
	 * Constructor
	 */
	public IntegerProperty()
	{
		super();
	}

	/**
	 * Internal creation constructor
	 * @param component_id the id
	 * @param params the parameters map
	 */
	protected IntegerProperty( String component_id,
			ParamMap params )
	{
		super( component_id, params );
	}

	protected Converter<Integer> getConverter()
	{
		return CalendarCodec.INT_CONVERTER;
	}

	@Override
	public boolean isValid()
	{
		return false;
	}

	protected void store( WDObjet obj )
	{
		EWDPropriete p = getProperty();
		if( p != null )
		{
			obj.setProp( p, getValue().intValue() );
		}
	}

	protected Integer createDefault()
	{
		return Integer.valueOf( 0 );
	}

}
