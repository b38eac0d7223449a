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
	 * @param value the value
	 * @param params the parameters map
	 */
	protected IntegerProperty( String value,
			ParamMap params )
	{
		super( value, params );
	}

	protected Converter<Integer> getConverter()
	{
		return CalendarCodec.INT_CONVERTER;
	}

	@Override
	public boolean isEmpty()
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
