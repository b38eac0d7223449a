/*
 * Serializes a component tree as text lines through FoldingWriter. writeRoot starts a recursive
 * walk: each node gets a begin line, a version line if it is the root, one property line per
 * component, then its children in turn, then an end line. A property line is the name, each
 * parameter as ;key=value with several values joined by commas, a colon, the cleaned value and the
 * LABELS[3] terminator. Parameter values lose control characters, have double quotes turned into
 * apostrophes, and are wrapped in double quotes when they match QUOTE_PATTERN.
 */
package fr.pcsoft.wdjava.agenda;

import java.io.IOException;
import java.io.Writer;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class PropertyWriter extends fr.pcsoft.wdjava.core.utils.FoldingWriter {

    /**
     * By use: index 0 replaces REPLACE_PATTERN matches in property values, 1 names the version
     * line, 2 the end line, 3 ends every line and 4 names the begin line.
     */
    private static final String[] LABELS = {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
    };

    /**
     * matches() tests the whole sanitized parameter value, so a match on only part of it does not
     * trigger quoting.
     */
    private static final Pattern QUOTE_PATTERN = Pattern.compile(decodeString(encodeChars("")));
    /**
     * Matches are replaced by LABELS[0] in property values but by a single space in parameter
     * values.
     */
    private static final Pattern REPLACE_PATTERN = Pattern.compile(decodeString(encodeChars("")));

    // Control characters removed from parameter values; tab, line feed and carriage return are kept
    private static final BitSet CONTROL_CHARS = new BitSet(128);
    static {
        BitSet set = new BitSet(128);
        // set(0, 31) has an exclusive end, so it covers codes 0 to 30; 127 is added alone, then
        // tab, line feed and carriage return are cleared again.
        set.set(0, 31);
        set.set(127);
        set.set('\t', false);
        set.set('\n', false);
        set.set('\r', false);
        CONTROL_CHARS.or(set);
    }

    public PropertyWriter(Writer out) {
        super(out, 75);
    }

    private void writeComponent(AbstractComponent component, TimeZoneHolder tzHolder) throws IOException {
        writeProperty(component.getTypeName(), component.getParameters(tzHolder), component.formatValue());
    }

    private void writeNode(ComponentNode node, TimeZoneHolder tzHolder) throws IOException {
        writeBegin(node.typeName());
        if (node instanceof RootComponent) {
            writeVersion();
        }
        // Components are written before child nodes, so a node's own properties always precede its
        // nested blocks.
        for (Map.Entry<Class<? extends AbstractComponent>, List<AbstractComponent>> entry : node.componentsByType) {
            for (AbstractComponent component : entry.getValue()) {
                writeComponent(component, tzHolder);
            }
        }
        for (Map.Entry<Class<? extends ComponentNode>, List<ComponentNode>> entry : node.childrenByType) {
            for (ComponentNode child : entry.getValue()) {
                writeNode(child, tzHolder);
            }
        }
        writeEnd(node.typeName());
    }

    private void writeProperty(String property, ParamMap parameters, String value) throws IOException {
        // A null value becomes an empty string, so the line still ends with a colon followed by
        // the terminator.
        value = cleanValue(value);
        append(property);
        if (parameters != null) {
            for (Map.Entry<String, List<String>> e : parameters) {
                String key = e.getKey();
                List<String> values = e.getValue();
                // A key with no values is left out entirely rather than written as an empty
                // assignment.
                if (!values.isEmpty()) {
                    append(';').append(key).append('=');
                    boolean first = true;
                    for (String v : values) {
                        if (!first) {
                            append(',');
                        }
                        // Sanitizing first means the quoting test sees the value exactly as it
                        // will be written.
                        v = sanitize(v);
                        if (QUOTE_PATTERN.matcher(v).matches()) {
                            append('"').append(v).append('"');
                        } else {
                            append(v);
                        }
                        first = false;
                    }
                }
            }
        }
        append(':');
        append(value);
        append(LABELS[3]);
    }

    private void writeLine(String name, String value) throws IOException {
        writeProperty(name, null, value);
    }

    private String sanitize(String s) {
        s = stripControl(s);
        // Double quotes become apostrophes so that the only double quotes left are the ones
        // wrapping a value.
        s = s.replace('"', '\'');
        return REPLACE_PATTERN.matcher(s).replaceAll(" ");
    }

    private void writeVersion() throws IOException {
        writeLine(LABELS[1], SyntaxVersion.V2_0.getVersion());
    }

    private void writeEnd(String type) throws IOException {
        writeLine(LABELS[2], type);
    }

    private String cleanValue(String value) {
        return value == null ? "" : replaceSpecial(value);
    }

    private String replaceSpecial(String str) {
        return REPLACE_PATTERN.matcher(str).replaceAll(LABELS[0]);
    }

    private String stripControl(String str) {
        // The builder is made only at the first control character; with none, the same string is
        // returned. Example: for "a", U+0001, "b" the builder starts with "a", skips the control
        // character and ends as "ab". Characters above 127 are never in the set and are kept.
        StringBuilder sb = null;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char ch = str.charAt(i);
            if (CONTROL_CHARS.get(ch)) {
                if (sb == null) {
                    sb = new StringBuilder(str.length());
                    sb.append(str.substring(0, i));
                }
            } else if (sb != null) {
                sb.append(ch);
            }
        }
        return sb != null ? sb.toString() : str;
    }

    private void writeBegin(String type) throws IOException {
        writeLine(LABELS[4], type);
    }

    public final void writeRoot(RootComponent node) throws IOException {
        // Each write starts with a new TimeZoneHolder, shared by every component of that walk.
        writeNode(node, new TimeZoneHolder());
    }

    /**
     * XORs each character in place with a key character picked by index modulo 5 and returns the
     * interned result.
     */
    private static String decodeString(char[] cArray) {
        for (int i = 0, l = cArray.length; l > i; i++) {
            char input = cArray[i];
            int mask;
            switch (i % 5) {
                case 0: {
                    mask = '4';
                    break;
                }
                case 1: {
                    mask = 'd';
                    break;
                }
                case 2: {
                    mask = '\024';
                    break;
                }
                case 3: {
                    mask = '\025';
                    break;
                }
                default: {
                    mask = '{';
                    break;
                }
            }
            cArray[i] = (char) (mask ^ input);
        }
        return new String(cArray).intern();
    }

    private static char[] encodeChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length < 2) cArray[0] ^= '{';
        return cArray;
    }

}
