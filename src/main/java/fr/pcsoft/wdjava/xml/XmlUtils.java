package fr.pcsoft.wdjava.xml;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * DOM helpers: namespace-aware parsing, attribute and qualified-name reading, typed child walking.
 */
public final class XmlUtils {

    private XmlUtils() {
    }

    /** A namespace-aware parser. */
    public static DocumentBuilder createParser() throws XmlException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            return factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw (XmlException) new XmlException(e.getMessage()).initCause(e);
        }
    }

    /** Parses the document at a URL (scheme://...) or else at a file path. */
    public static Document parse(DocumentBuilder parser, String location) throws XmlException {
        try {
            return location.contains("://") ? parser.parse(location) : parser.parse(new File(location));
        } catch (SAXException | IOException e) {
            throw (XmlException) new XmlException(e.getMessage(), location).initCause(e);
        }
    }

    /** The value of the attribute (in namespace nsUri, none if null), or null when it is absent. */
    public static String getAttribute(String localName, String nsUri, Element element) {
        Attr attr = element.getAttributeNodeNS(nsUri, localName);
        return attr == null ? null : attr.getValue();
    }

    /**
     * Reads an attribute whose value is a qualified name "prefix:local" and resolves its prefix in scope.
     * An unprefixed value takes namespace nsForUnprefixed, or the default namespace when that is null;
     * a value whose prefix is not bound is no qualified name and is kept whole as a local name.
     * Null when the attribute is absent.
     */
    public static QualifiedName getAttributeQName(Element element, String localName, String nsForUnprefixed, String attrNsUri) {
        String value = getAttribute(localName, attrNsUri, element);
        if (value == null) {
            return null;
        }
        value = value.trim();
        int colon = value.indexOf(':');
        if (colon < 0) {
            return new QualifiedName(nsForUnprefixed != null ? nsForUnprefixed : element.lookupNamespaceURI(null), value);
        }
        String namespace = element.lookupNamespaceURI(value.substring(0, colon));
        return namespace == null ? new QualifiedName(null, value) : new QualifiedName(namespace, value.substring(colon + 1));
    }

    /** The namespace and local name of an element or attribute. */
    public static QualifiedName getQualifiedName(Node node) {
        String localName = node.getLocalName();
        return new QualifiedName(node.getNamespaceURI(), localName != null ? localName : node.getNodeName());
    }

    /** The first child of the given node type, or null. */
    public static <T extends Node> T getFirstChild(Node parent, Class<T> type) {
        return nextOfType(parent.getFirstChild(), type);
    }

    /** The next sibling of the given node type, or null. */
    public static <T extends Node> T getNextSibling(Node node, Class<T> type) {
        return nextOfType(node.getNextSibling(), type);
    }

    private static <T extends Node> T nextOfType(Node node, Class<T> type) {
        while (node != null && !type.isInstance(node)) {
            node = node.getNextSibling();
        }
        return type.cast(node);
    }
}
