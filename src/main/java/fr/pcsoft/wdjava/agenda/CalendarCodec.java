/*
 * Reads and writes appointments in a line-based calendar exchange format. Bytes, a stream or a
 * file are wrapped in a VersionedLineParser, and parse feeds each line to a CalendarParser, which
 * builds a tree of root and child nodes from begin, end and property lines. deserialize then turns
 * every Appointment under each root into a WDRendezVous. Writing goes the other way: appointments
 * become Appointment nodes under one new root, and PropertyWriter writes that root. Tags map to
 * node and property classes through two static tables, and each class exposes its factory in a
 * public static field that is read by reflection.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Debug;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.core.utils.StringHelper;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.file.EncodingDetector;
import fr.pcsoft.wdjava.file.WDFileUtils;
import fr.pcsoft.wdjava.rendezvous.RendezVousException;
import fr.pcsoft.wdjava.rendezvous.WDRendezVous;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * <p>
 * Lecture et écriture des rendez-vous au format d'échange d'agenda.
 * </p>
 */
@SuppressWarnings("hiding")
public class CalendarCodec
{
	private static final String HEADER_KEY = decode(prepare(""));

	private static final String DEFAULT_CHARSET = decode(prepare(""));
			
	private static final String END_KEY = decode(prepare(""));
	private static final String GROUP_KEY = decode(prepare(""));

	/**
	 * Indexes used below: 0 is the set of characters escape prefixes, 1 replaces an escaped n in
	 * unescape, 3 names the static factory field read by reflection, and 2 and 4 are log messages
	 * for failed factory lookups.
	 */
	private static final String[] LOOKUP_STRINGS = 
			{
				decode(prepare("")),
				decode(prepare("")), 
				decode(prepare("")),
				decode(prepare("")), 
				decode(prepare("")), 
			};

	/**
	 * Maps a tag to the node class opened by begin lines. Lookups uppercase the tag first, so a
	 * key matches only if it is stored in upper case.
	 */
	private static final HashMap<String, Class<? extends ComponentNode>> TYPE_CLASSES;
	/**
	 * Maps a tag to the property class for ordinary lines. A tag missing here makes addProperty
	 * drop the line.
	 */
	private static final HashMap<String, Class<? extends AbstractComponent>> COMPONENT_CLASSES;
	
	static final Converter<Integer> INT_CONVERTER;
	static final Converter<String> STRING_CONVERTER;
	
	static final Converter<DateValue> DATE_CONVERTER;
	static final Converter<StringPair> PAIR_CONVERTER;
	static final Converter<RecurrenceRule> RECURRENCE_CONVERTER;

	
	
	static
	{
		TYPE_CLASSES = new HashMap<String, Class<? extends ComponentNode>>();
		COMPONENT_CLASSES = new HashMap<String, Class<? extends AbstractComponent>>();
		// The converters are created before the tables are filled. A second put under the same
		// decoded tag would replace the earlier class.
		INT_CONVERTER = new IntegerConverter();
		STRING_CONVERTER = new TextEscaper();
		DATE_CONVERTER = new DateValueConverter();
		PAIR_CONVERTER = new PairConverter();
		RECURRENCE_CONVERTER = new RecurrenceRuleConverter();

		TYPE_CLASSES.put(decode(prepare("")), RootComponent.class);
		TYPE_CLASSES.put(decode(prepare("")), Appointment.class);

		COMPONENT_CLASSES.put(decode(prepare("")), BuildInfoProperty.class);
		
		COMPONENT_CLASSES.put(decode(prepare("")), IdProperty.class);
		COMPONENT_CLASSES.put(decode(prepare("")), StartDateProperty.class);
		COMPONENT_CLASSES.put(decode(prepare("")), EndDateProperty.class);
		
		COMPONENT_CLASSES.put(decode(prepare("")), TimestampProperty.class);
		COMPONENT_CLASSES.put(decode(prepare("")), AuthorEntry.class);
		COMPONENT_CLASSES.put(decode(prepare("")), ContentProperty.class);
		COMPONENT_CLASSES.put(decode(prepare("")), TitreProperty.class);
		COMPONENT_CLASSES.put(decode(prepare("")), LieuProperty.class);
		COMPONENT_CLASSES.put(decode(prepare("")), TimeZoneField.class);
		
		COMPONENT_CLASSES.put(decode(prepare("")), Category.class);
		COMPONENT_CLASSES.put(decode(prepare("")), Importance.class);
		COMPONENT_CLASSES.put(decode(prepare("")), NoteProperty.class);
		COMPONENT_CLASSES.put(decode(prepare("")), InviteeEntry.class);
		COMPONENT_CLASSES.put(decode(prepare("")), RepetitionProperty.class);
	}

	public static final <T extends ComponentNode> NodeFactory<T> getFactory(
			Class<T> _type)
	{
		NodeFactory<T> factory = null;
		try
		{
			// Reads a public static field named LOOKUP_STRINGS[3] on the node class. On any
			// reflection failure the exception is logged and null is returned.
			factory = (NodeFactory<T>) _type.getField(LOOKUP_STRINGS[3]).get(null);
		}
		catch(Exception e)
		{
			Debug.logException(LOOKUP_STRINGS[4], e);
		}

		return factory;
	}

	public static final Class<? extends ComponentNode> getTypeClass(String _tag)
	{
		// Unknown tags give null, and the parser then treats the block as unrecognised.
		return TYPE_CLASSES.get(_tag.toUpperCase());
	}

	public static final Class<? extends AbstractComponent> getComponentClass(
			String _tag)
	{
		// Unknown tags give null, and the property line is ignored.
		return COMPONENT_CLASSES.get(_tag.toUpperCase());
	}

	/** The tag a component class is registered under, or null. */
	static final String getComponentTag(Class<? extends AbstractComponent> _type)
	{
		// Linear scan of the table. If one class is registered under several tags, whichever entry
		// the HashMap yields first is returned.
		for(java.util.Map.Entry<String, Class<? extends AbstractComponent>> entry : COMPONENT_CLASSES.entrySet())
			if(entry.getValue() == _type)
				return entry.getKey();
		return null;
	}

	public static final <T extends AbstractComponent> ComponentFactory<T> getComponentFactory(
			Class<T> _type)
	{
		ComponentFactory<T> creator = null;
		try
		{
			// Same reflective lookup as getFactory, but a failure is logged with
			// LOOKUP_STRINGS[2].
			creator = (ComponentFactory<T>) _type.getField(LOOKUP_STRINGS[3]).get(null);
		}
		catch(Exception e)
		{
			Debug.logException(LOOKUP_STRINGS[2], e);
		}

		return creator;
	}

	static <T> String join(List<T> _items, char _separator,
			Converter<T> _converter)
	{
		// Null or empty lists give "". Items 1, 2, 3 with ';' and INT_CONVERTER give "1;2;3".
		String retour = "";
		if(_items != null && !_items.isEmpty())
		{
			StringBuilder buffer = new StringBuilder();
			for(T item : _items)
			{
				// The test is on buffer length, not on position, so an item that formats to ""
				// adds no separator before the next one: "" then "x" gives "x".
				if(buffer.length() > 0)
				{
					buffer.append(_separator);
				}

				buffer.append(_converter.format(item));
			}

			retour = buffer.toString();
		}

		return retour;
	}

	private static List<RootComponent> parse(
			VersionedLineParser _reader)
			throws IOException
	{
		// Each root opened at top level becomes one list element. Components still open at end of
		// input stay in the tree as built.
		CalendarParser builder = new CalendarParser();
		ParseToken token = new ParseToken();
		while(true)
		{

			try
			{
				// Cleared before every line so that values from the previous line cannot remain in
				// fields the reader leaves unset.
				token.reset();
				if(!_reader.parseLine(token))
				{
					break;
				}
			}
			catch(IOException e)
			{
				// IOExceptions propagate unchanged. Each caller closes the reader in its finally
				// block.
				throw e;
			}

			// Copied after each line so that the builder always holds the reader's current syntax
			// version.
			builder.version = _reader.getVersion();

			// attendre que la racine soit déclarée si on n'est pas au
			// niveau racine.
			if(GROUP_KEY.equalsIgnoreCase(token.name))
			{
				builder.beginComponent(token.value);
			}
			else if(builder.rootComponent != null)
			{
				if(END_KEY.equalsIgnoreCase(token.name))
				{
					builder.endComponent(token.value);
				}
				else
				{
					builder.addProperty(token.name, token.value, token.params);
				}
			}
		}

		return builder.components;
	}

	private static final List<RootComponent> parseString(String _data)
			throws IOException
	{
		VersionedLineParser reader = new VersionedLineParser(
				new StringReader(_data));
		try
		{
			return parse(reader);
		}
		finally
		{
			StreamUtils.close(reader);
		}
	}

	private static final List<RootComponent> readStream(
			InputStream _file)
			throws IOException
	{
		// Streams are always decoded with DEFAULT_CHARSET. Unlike readFile, this path does no
		// detection.
		VersionedLineParser reader = new VersionedLineParser(
				new InputStreamReader(_file, DEFAULT_CHARSET));
		try
		{
			return parse(reader);
		}
		finally
		{
			StreamUtils.close(reader);
		}
	}

	private static final List<RootComponent> readFile(File _file)
			throws IOException
	{
		// Falls back to DEFAULT_CHARSET when detection returns null.
		String charset = DEFAULT_CHARSET;
		WDFileUtils info = EncodingDetector.detect(_file);
		if(info != null)
		{
			charset = info.getCharset();
		}

		VersionedLineParser reader = new VersionedLineParser(
				new InputStreamReader(new FileInputStream(_file), charset));
		try
		{
			return parse(reader);
		}
		finally
		{
			StreamUtils.close(reader);
		}
	}

	/**
	 * @param _data
	 * @return
	 */
	public static final List<WDRendezVous> deserialize(byte[] _data)
			throws RendezVousException
	{
		// Flattens the Appointment children of every root, in document order, into one list. Child
		// nodes of other types are ignored.
		List<WDRendezVous> elements = new LinkedList<WDRendezVous>();
		try
		{
			for(RootComponent root : parseString(Conversions.bytesToString(_data, DEFAULT_CHARSET)))
			{
				for(Appointment meeting : root.getChildren(Appointment.class))
				{
					elements.add(meeting.toRendezVous());
				}
			}
		}
		catch(IOException e)
		{
			// I/O failures surface as RendezVousException, which carries only the message.
			throw new RendezVousException(e.getMessage());
		}

		return elements;
	}

	/**
	 * @param _items
	 * @return
	 */
	public static final String serialize(List<WDRendezVous> _items)
			throws RendezVousException
	{
		// All appointments go under one new root, in list order.
		RootComponent root = RootComponent.CREATOR.createNew();
		for(WDRendezVous rdv : _items)
		{
			root.attachChild(new Appointment(rdv));
		}

		PropertyWriter writer = new PropertyWriter(new StringWriter());
		try
		{
			writer.writeRoot(root);
			writer.flush();
			// The flush comes first so buffered output is included in the text. The close in
			// finally runs after that text has been taken.
			return writer.toString();
		}
		catch(IOException e)
		{
			throw new RendezVousException(e.getMessage());
		}
		finally
		{
			StreamUtils.close(writer);
		}
	}

	public static final String serialize(WDObjet _items)
			throws RendezVousException
	{
		// Accepts one appointment or a collection. Collection elements that are not appointments
		// are skipped, and any other object yields a root with no appointments.
		List<WDRendezVous> elements = new LinkedList<WDRendezVous>();
		WDRendezVous rdv = _items.checkType(WDRendezVous.class);
		if(rdv != null)
		{
			elements.add(rdv);
		}
		else
		{
			WDCollection table = _items.checkType(WDCollection.class);
			if(table != null)
			{
				int size = (int) table.getCount();
				for(int i = 0; i < size; i++)
				{
					rdv = table.getElement(i).checkType(WDRendezVous.class);
					if(rdv != null)
					{
						elements.add(rdv);
					}
				}
			}
		}

		return serialize(elements);
	}


	/**
	 * Préfixe les caractères spéciaux par une barre oblique inverse.
	 */
	protected static String escape(String _value)
	{
		// Copy-on-write: the builder is created at the first special character and seeded with the
		// unchanged prefix, so a value with no specials is returned as the same instance. With c
		// in LOOKUP_STRINGS[0], "acb" becomes "a\cb".
		if(!StringHelper.isNullOrEmpty(_value))
		{
			StringBuilder buffer = null;
			String specials = LOOKUP_STRINGS[0];
			char current;
			int length = _value.length();
			for(int i = 0; i < length; i++)
			{
				current = _value.charAt(i);
				if(specials.indexOf(current) >= 0)
				{
					if(buffer == null)
					{
						buffer = new StringBuilder(_value.length());
						buffer.append(_value.substring(0, i));
					}
					
					buffer.append('\\');
				}

				if(buffer != null)
				{
					buffer.append(current);
				}
			}

			if(buffer != null)
			{
				_value = buffer.toString();
			}
		}
		
		return _value;
	}


	/**
	 * Retire les barres obliques inverses d'échappement ; "\n" devient un saut de ligne.
	 */
	protected static String unescape(String _value)
	{
		// Uses the same copy-on-write scheme as escape. "a\;b" gives "a;b", "x\ny" puts
		// LOOKUP_STRINGS[1] between x and y, and a doubled backslash gives one backslash.
		if(!StringHelper.isNullOrEmpty(_value))
		{
			StringBuilder buffer = null;
			boolean escaped = false;
			char current;
			int length = _value.length();
			for(int i = 0; i < length; i++)
			{
				current = _value.charAt(i);
				if(escaped)
				{
					if(buffer == null)
					{
						buffer = new StringBuilder(_value.length());
						// i - 1 stops before the backslash that opened this escape.
						buffer.append(_value.substring(0, i - 1));
					}
					
					switch(current)
					{
						case 'n':
						case 'N':
							buffer.append(LOOKUP_STRINGS[1]);
							break;

						default:
							buffer.append(current);
							break;
					}

					escaped = false;
				}
				else if(current == '\\')
				{
					// A lone trailing backslash leaves escaped set. It is dropped if a builder
					// already exists, but it is kept when there was no earlier escape, because the
					// original string is then returned.
					escaped = true;
				}
				else if(buffer != null)
				{
					buffer.append(current);
				}
			}

			if(buffer != null)
			{
				_value = buffer.toString();
			}
		}
		
		return _value;
	}

	/**
	 * Découpe une valeur selon le séparateur, en ignorant les séparateurs échappés.
	 */
	static <T> List<T> split(String _value, char _separator,
			Converter<T> _converter)
	{
		// _value must not be null. With ',', "a,b\,c,,d" yields parse("a"), parse("b\,c") and
		// parse("d"), and blank pieces are skipped.
		LinkedList<T> retour = new LinkedList<T>();
	
		String current;
		int length = _value.length();
		boolean escaped = false;
		char datum;
		int start = 0;
		for(int i = 0; i < length; i++)
		{
			datum = _value.charAt(i);
			if(escaped)
			{
				// The character after a backslash is never treated as a separator, but the
				// backslash stays in the piece. Converters such as IntegerConverter unescape
				// afterwards.
				escaped = false;
			}
			else if(datum == _separator)
			{
				current = _value.substring(start, i);
				if(!StringHelper.isNullOrEmpty(current.trim()))
				{
					retour.add(_converter.parse(current));
				}
	
				start = i + 1;
			}
			else if(datum == '\\')
			{
				escaped = true;
			}
		}
	
		current = _value.substring(start);
		if(!StringHelper.isNullOrEmpty(current.trim()))
		{
			retour.add(_converter.parse(current));
		}
	
		return retour;
	}

	// déchiffrement des chaînes constantes
	private static String decode(char[] _chars)
	{
		// Rewrites the array in place, XORing each char with a key that cycles through five values
		// by index, then returns the interned string.
		int length = _chars.length;
		for(int i = 0; length > i; i++)
		{
			char c = _chars[i];
			int key;
			switch(i % 5)
			{
				case 0:
					key = 79;
					break;
				case 1:
					key = 52;
					break;
				case 2:
					key = 56;
					break;
				case 3:
					key = 8;
					break;
				default:
					key = 92;
					break;
			}
			_chars[i] = (char) (key ^ c);
		}
		return new String(_chars).intern();
	}

	private static char[] prepare(String _value)
	{
		// Copies the text into a new array for decode. When the array is shorter than two, its
		// first char is XORed with 0x5c first.
		char[] chars = _value.toCharArray();
		if(chars.length < 2)
		{
			chars[0] ^= 0x5c;
		}
		return chars;
	}


	/**
	 * A single instance is reused across lines by parse, and the reader fills name, value and
	 * params for each line.
	 */
	static final class ParseToken
	{
		public String name = null;
		public String value = null;
		public ParamMap params = null;

		public final void reset()
		{
			this.name = null;
			this.value = null;
			this.params = null;
		}


	}

	/**
	 * Stateful builder used for one parse. beginComponent, addProperty and endComponent must be
	 * called in document order.
	 */
	private static final class CalendarParser
	{
		private static final String[] TOKEN_NAMES =
				{
					decode(prepare("")),
					decode(prepare("")),
					decode(prepare("")),
					decode(prepare("")),
					decode(prepare("")),
					decode(prepare("")),
					decode(prepare(""))
				};

		private SyntaxVersion version = null;
		private List<RootComponent> components = null;
		private RootComponent rootComponent = null;

		/**
		 * componentStack holds the open recognised nodes, and its top is the parent of new
		 * children and properties. nameStack holds the names of open unrecognised blocks and is
		 * created lazily.
		 */
		private Stack<ComponentNode> componentStack = null;
		private Stack<String> nameStack = null;

		private CalendarParser()
		{
			this.componentStack = new Stack<ComponentNode>();
			this.components = new LinkedList<RootComponent>();
		}


		/**
		 * Indique si l'on se trouve dans un bloc non reconnu.
		 */
		private boolean isSkipping()
		{
			// While any unrecognised block is open, everything inside it is ignored, whether
			// recognised or not.
			return nameStack != null && !nameStack.isEmpty();
		}

		/**
		 * @param _name
		 */
		public final void beginComponent(String _name)
		{
			// tant que la racine n'est pas ouverte, seul le composant racine
			// est pris en compte.
			if(rootComponent != null
				|| TOKEN_NAMES[5].equalsIgnoreCase(_name))
			{
				ComponentNode parent = null;
				Class<? extends ComponentNode> type = CalendarCodec.getTypeClass(_name);
				if(type != null)
				{
					// A known component inside an unknown block is neither created nor pushed. Its
					// end line returns early for the same reason.
					if(isSkipping())
					{
						return;
					}

					// instancier un nouvel objet de type approprié
					parent = componentStack.isEmpty() ? null : componentStack.peek();
					ComponentNode item = getFactory(type).create();
					componentStack.push(item);

					// mettre dans l'arbre à la place qu'il faut.
					if(parent == null)
					{
						// A top-level node must be a root. Each one replaces rootComponent and is
						// appended to components, so several roots in one input give several list
						// entries.
						Debug.assertCondition(item instanceof RootComponent, TOKEN_NAMES[4]);

						rootComponent = (RootComponent) item;
						components.add(rootComponent);
					}
					else
					{
						parent.attachChild(item);
					}
				}
				else
				{
					if(nameStack == null)
					{
						// Begin lines ignored before the root opens never reach this point, so
						// they are not tracked as skipped blocks.
						nameStack = new Stack<String>();
					}
					
					nameStack.push(_name);
				}
			}

		}

		/**
		 * @param _name
		 */
		public final void endComponent(String _name)
		{
			Class<? extends ComponentNode> type = CalendarCodec.getTypeClass(_name);
			if(type != null)
			{
				// son début a été ignoré dans un bloc non reconnu.
				if(isSkipping())
				{
					return;
				}

				ComponentNode item = null;
				// Pops until it finds a node of exactly the named class, discarding any unclosed
				// nodes above it. With stack root, appt, an end line for the root's type pops appt
				// and then root. No match empties the stack and trips the assertion.
				do
				{
					item = componentStack.isEmpty() ? null : componentStack.pop();
				}
				while(item != null && !item.getClass().equals(type));

				Debug.assertCondition(item != null, TOKEN_NAMES[6]);
			}
			else
			{
				// clore le bloc en cours. il doit être normalement connu du
				// calendrier. (listes imbriquées).
				String current = null;
				if(nameStack != null)
				{
					// Same popping for skipped names, compared case-insensitively.
					do
					{
						current = nameStack.isEmpty() ? null : nameStack.pop();
					}
					while(current != null && !current.equalsIgnoreCase(_name));
				}

				Debug.assertCondition(current != null, TOKEN_NAMES[6]);
			}
		}

		public final void addProperty(String _name, String _value,
				ParamMap _parameters)
		{
			if(isSkipping())
			{
				return;
			}
			
			// Lines whose tag has no registered class are ignored.
			Class<? extends AbstractComponent> componentClass = getComponentClass(_name);
			if(componentClass != null)
			{
				// nommer les paramètres sans nom
				if(_parameters != null)
				{
					// Unnamed parameters are named before the time zone is read from them.
					addParameters(_parameters);
				}

				// Null when there are no parameters, no TZID value, or an unresolvable one.
				EntryContext timeZone = _parameters == null ? null : _parameters
						.getTimeZone();
				ComponentNode parent = componentStack.isEmpty() ? null
						: componentStack.peek();
				Debug.assertCondition(parent != null, TOKEN_NAMES[3]);
				if(parent != null)
				{
					AbstractComponent item = getComponentFactory(componentClass)
							.create(_value, timeZone, _parameters);
					// When the factory returns null, nothing is attached.
					if(item != null)
					{
						parent.attachComponent(item);
					}
				}
			}
		}


		private void addParameters(ParamMap _parameters)
		{
			// Values stored under the null key are the unnamed parameters. Each is re-added under
			// a name chosen in order: TOKEN_NAMES[2] if EntryContext knows it, TOKEN_NAMES[0] if
			// ValueKind does, otherwise TOKEN_NAMES[1]. The null-key values are then removed.
			List<String> others = _parameters.getAll(null);
			if(others != null && !others.isEmpty())
			{
				for(String param : others)
				{
					String name = null;
					if(EntryContext.get(param) != null)
					{
						name = TOKEN_NAMES[2];
					}
					else if(ValueKind.get(param) != null)
					{
						name = TOKEN_NAMES[0];
					}
					else
					{
						name = TOKEN_NAMES[1];
					}

					_parameters.add(name, param);
				}
				
				// retirer les paramètres sans nom
				_parameters.removeValues(null);
			}
		}

		// déchiffrement des chaînes constantes
		private static String decode(char[] _chars)
		{
			// Same in-place XOR scheme as the outer decode, with its own five keys.
			int length = _chars.length;
			for(int i = 0; length > i; i++)
			{
				char c = _chars[i];
				int key;
				switch(i % 5)
				{
					case 0:
						key = 96;
						break;
					case 1:
						key = 123;
						break;
					case 2:
						key = 9;
						break;
					case 3:
						key = 78;
						break;
					default:
						key = 83;
						break;
				}
				_chars[i] = (char) (key ^ c);
			}
			return new String(_chars).intern();
		}

		private static char[] prepare(String _value)
		{
			// Copies the text for decode. When the array is shorter than two, its first char is
			// XORed with 0x53 first.
			char[] chars = _value.toCharArray();
			if(chars.length < 2)
			{
				chars[0] ^= 0x53;
			}
			return chars;
		}
	}


}
