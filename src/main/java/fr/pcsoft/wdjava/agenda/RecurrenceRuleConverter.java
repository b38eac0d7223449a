/*
 * Converts recurrence rule text into a RecurrenceRule through a RecurrenceBuilder, and back
 * through the rule's toString. parse splits the text on ';' into key=value parts, splits each
 * value on ',' and gathers the pieces in a multi-map under the upper-cased key. Frequency, end
 * date, count and interval each take the first piece of their key. Numeric lists are parsed piece
 * by piece, and weekday pieces are matched against the pattern in LABELS[10]. Every key name and
 * that pattern come from LABELS.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RecurrenceRuleConverter implements Converter<RecurrenceRule> {

    private static final String[] LABELS = {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
    };

    RecurrenceRuleConverter() {}

    /**
     * Returns null when the key is missing or has no pieces. Only the first piece is parsed, so in
     * "A=1,2" the 2 is ignored. The converter may give null too; FrequencyConverter does so for an
     * unknown name.
     */
    private <T> T getFirst(fr.pcsoft.wdjava.core.utils.ListValueMap<String,String> prms, String key, Converter<T> converter) {
        List<String> values = prms.getAll(key);
        return values == null || values.isEmpty() ? null : converter.parse(values.get(0));
    }

    /**
     * Returns null, not an empty list, when the key is absent; otherwise every piece is parsed
     * with INT_CONVERTER in order, and repeats are kept.
     */
    private List<Integer> getIntegerList(fr.pcsoft.wdjava.core.utils.ListValueMap<String, String> byName, String key) {
        List<Integer> saved = null;
        if (byName.containsKey(key)) {
            List<String> list = byName.getAll(key);
            saved = new LinkedList<Integer>();
            for (String item : list) {
                saved.add(CalendarCodec.INT_CONVERTER.parse(item));
            }
        }
        return saved;
    }

    private static String decodeString(char[] cArray) {
        for (int i = 0, l = cArray.length; l > i; i++) {
            char input = cArray[i];
            int mask;
            switch (i % 5) {
                case 0: {
                    mask = '\025';
                    break;
                }
                case 1: {
                    mask = '\035';
                    break;
                }
                case 2: {
                    mask = 'P';
                    break;
                }
                case 3: {
                    mask = 'c';
                    break;
                }
                default: {
                    mask = 'D';
                    break;
                }
            }
            cArray[i] = (char) (mask ^ input);
        }
        return new String(cArray).intern();
    }

    private static char[] encodeChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length < 2) cArray[0] ^= 'D';
        return cArray;
    }

    @Override
    public String format(RecurrenceRule value) {
        return value.toString();
    }

    @Override
    public RecurrenceRule parse(String value) {
        fr.pcsoft.wdjava.core.utils.ListValueMap<String,String> prms = new fr.pcsoft.wdjava.core.utils.ListValueMap<String,String>();
        for (String s : CalendarCodec.split(value, ';', new IdentityStringConverter())) {
            int pos = s.indexOf('=');
            // pos > 0 skips parts with no '=' and parts that start with it, which would have an
            // empty key. For "A=1,2", pos is 1, the key is "A" and the pieces are "1" and "2".
            if (pos > 0) {
                String key = CalendarCodec.escape(s.substring(0, pos).toUpperCase());
                prms.putAll(key, CalendarCodec.split(s.substring(pos + 1), ',', CalendarCodec.STRING_CONVERTER));
            }
        }
        RecurrenceBuilder rb = new RecurrenceBuilder();
        // Frequency, end and count are set even when their key is missing, and then receive null;
        // interval is set only when its key exists.
        rb.setFrequency(getFirst(prms, LABELS[4], new FrequencyConverter()));
        rb.setEnd(getFirst(prms, LABELS[7], CalendarCodec.DATE_CONVERTER));
        rb.setCount(getFirst(prms, LABELS[2], CalendarCodec.INT_CONVERTER));
        if (prms.containsKey(LABELS[1])) rb.setInterval(getFirst(prms, LABELS[1], CalendarCodec.INT_CONVERTER));
        rb.addHours(getIntegerList(prms, LABELS[13]));
        rb.addWeekNumbers(getIntegerList(prms, LABELS[12]));
        rb.addWeekOfYear(getIntegerList(prms, LABELS[8]));
        rb.addMinutes(getIntegerList(prms, LABELS[9]));
        rb.addMonthDays(getIntegerList(prms, LABELS[0]));
        rb.addMonths(getIntegerList(prms, LABELS[11]));
        rb.addYearDays(getIntegerList(prms, LABELS[6]));
        rb.addSeconds(getIntegerList(prms, LABELS[3]));
        Pattern dayPattern = Pattern.compile(LABELS[10]);
        List<String> lst = prms.getAll(LABELS[5]);
        if (lst != null) {
            Matcher mtc = null;
            for (String e : lst) {
                mtc = dayPattern.matcher(e);
                // Pieces in which the pattern finds nothing, or whose group 2 is not a known
                // two-letter day, are skipped without error.
                if (!mtc.find()) continue;
                WeekDay day = WeekDay.valueOfAbbr(mtc.group(2));
                if (day == null) continue;
                String ordinal = mtc.group(1);
                // When group 1 took no part in the match it gives null, and the day is added
                // without an ordinal.
                rb.addWeekday(ordinal == null ? null : Integer.valueOf(ordinal), day);
            }
        }
        return rb.build();
    }

}
