package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Une classe réalisant la conversion d'un arbre DOM (ou d'un sous arbre) en une chaine de caractere XML.
 */
public class DomSerializer {
    static private final String[] STRINGS = new String[]{
            decrypt(prepare("")),
            decrypt(prepare("")),
            decrypt(prepare("")),
            decrypt(prepare("")),
            decrypt(prepare("")),
            decrypt(prepare("")),
            decrypt(prepare("")),
            decrypt(prepare("")),
            decrypt(prepare("")),
            decrypt(prepare("")),
            decrypt(prepare(""))
    };

    /**
     * Permet de serialiser un arbre DOM (ou un sous arbre) en une chaine de caractere XML.
     *
     * @param docParent L'arbre contenant le sous arbre a serialiser. Cette information est importante car dans certain cas il peut etre necessaire de consulter des informations complementaires pour pouvoir distinguer deux elements.
     * @param subTree   le sous arbre a serialiser.
     * @param bIndent   indique si l'on doit generer une serie de tabulation pour permettre de distinguer les differents niveau (true) dans le document XML ou pas (false).
     * @param encoding  indique quelle encoding on souhaite utiliser.
     * @return la chaine de caractere XML.
     * @throws XmlException en cas de probleme.
     */
    static public String serialize(Document docParent, Node subTree, boolean bIndent, String encoding) throws XmlException {
        StringWriter writer = new StringWriter();
        try {

            DOMSource source = new DOMSource(subTree);
            StreamResult res = new StreamResult(writer);

            Transformer        trans = TransformerFactory.newInstance().newTransformer();
            trans.setOutputProperty(STRINGS[4], STRINGS[9]);
            trans.setOutputProperty(STRINGS[0], STRINGS[2]);
            trans.setOutputProperty(STRINGS[5], STRINGS[6]);

            if (docParent.getDoctype() != null) {
                if (docParent.getDoctype().getPublicId() != null) {
                    trans.setOutputProperty(STRINGS[1], docParent.getDoctype()
                                                                       .getPublicId());
                }
                if (docParent.getDoctype().getSystemId() != null) {
                    trans.setOutputProperty(STRINGS[10], docParent.getDoctype()
                                                                        .getSystemId());
                }
            }

            if (!bIndent) {
                trans.setOutputProperty(STRINGS[8], STRINGS[9]);
            } else {
                trans.setOutputProperty(STRINGS[8], STRINGS[7]);
            }

            if ((encoding != null) && (!encoding.equals(""))) {
                trans.setOutputProperty(STRINGS[3], encoding);
            }

            trans.transform(source, res);
            return writer.toString();
        } catch (TransformerException e) {
            throw new XmlException(e.getMessage());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // rien a faire.
                }
            }
        }
    }

    static private String decrypt(char[] character) {
        char              c;
        int               c_tmp;
        final int         len = character.length;
        final StringBuilder sbResult = new StringBuilder();
        for (int i = 0; i < len; i++) {
            c = character[i];
            switch (i % 5) {
                case 0:
                    c_tmp = c ^ 108;
                    break;
                case 1:
                    c_tmp = c ^ 50;
                    break;
                case 2:
                    c_tmp = c ^ 126;
                    break;
                case 3:
                    c_tmp = c ^ 109;
                    break;
                default:
                    c_tmp = c ^ 67;
                    break;
            }
            sbResult.append((char) c_tmp);
        }

        return sbResult.toString().intern();
    }

    private static char[] prepare(String s) {
        char[] ch = s.toCharArray();
        if (ch.length < 2) {
            ch[0] ^= 67;
        }
        return ch;
    }
}
