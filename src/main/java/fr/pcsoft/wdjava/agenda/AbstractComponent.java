/*
 * Base class for one property of a calendar component, typed by the value kind T that its
 * converter handles. Subclasses load a value from a WDObjet, store it back, format it, test
 * emptiness and name their tag and WDObjet property. Parameters are optional and owned by the
 * instance, and setComponent links it to the node that holds it.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

abstract class AbstractComponent<T>
{
	private ComponentNode component;
	protected ParamMap parameters = null;
		
	protected AbstractComponent()
	{
	}

	/**
	 * 
	 * @param _holder
	 * @return
	 */
	public ParamMap getParameters(TimeZoneHolder _holder)
	{
		// The holder argument is not used. The map comes back as is, and it stays null until
		// addParameter first runs.
		return this.parameters;
	}
		
	/**
	 * @return the component
	 */
	public ComponentNode getComponent()
	{
		return component;
	}
	
	/**
	 * @param _component the component to set
	 */
	public void setComponent(ComponentNode _component)
	{
		this.component = _component;
	}
	
	public abstract void load(WDObjet _source);
	
	
	/**
	 * ajout d'un paramètre.
	 */
	public final void addParameter(String _name, String _value)
	{
		// Created lazily, so a property that never receives a parameter keeps a null map.
		if(parameters == null)
		{
			parameters = new ParamMap();
		}
		
		parameters.add(_name, _value);
	}

	protected abstract Converter<T> getConverter();
	
	/**
	 * @param _target
	 */
	protected abstract void store(WDObjet _target);
	
	public abstract String formatValue();
	
	public abstract boolean isEmpty();
		
	protected abstract String getTypeName();
	
	protected abstract EWDPropriete getProperty();
}
