/*
 * Exposes the application's own permission name as a compile-time string constant.
 */
package com.valrizo.cci_valrizo;

public final class Manifest
{
	/** Permissions de l'application. */
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.valrizo.cci_valrizo.permission.C2D_MESSAGE";
	}
}
