package fr.pcsoft.wdjava.xml;

public class QualifiedName extends XmlQualifiedName {
    public QualifiedName(String namespace, String localName) { super(namespace, localName); }
    public final String getNamespaceUri() { return getNamespace(); }
}
