package fr.pcsoft.wdjava.agenda;

/**
 * Converts values between their string form and their object form
 * @param <T> the value's type
 */
interface Converter<T>
{
	/**
	 * Parse the specified content to its object representation 
	 * @param content the content to parse
	 * @return the parsed content
	 */
	T parse( String content );

	/**
	 * Format the value to its string form 
	 * @param value the value to format
	 * @return the formatted string
	 */
	String format( T value );
}
