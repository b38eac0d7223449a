package fr.pcsoft.wdjava.xml;

/**
 * Une classe qui permet d'identifier de maniere unique une entité (et ou un attribut) dans un document XML.
 */
public class XmlQualifiedName {
    /**
     * Une chaine vide.
     */
    private static final String EMPTY_STRING_A = "";
    /**
     * Valeur par defaut du resultat de la comparaison.
     */
    private static final boolean FLAG_OFF = false;
    /**
     * Une chaine vide.
     */
    private static final String EMPTY_STRING_E = "";
    /**
     * Le namespace.
     */
    private final String namespace;
    /**
     * Le nom de cet element (sans le prefixe).
     */
    private final String localName;
    /**
     * Le prefixe a utilisé.
     */
    private final String prefix;

    /**
     * Initialisation avec uniquement le nom, le namespace est vide.
     *
     * @param localName le nom local de l'élément.
     */
    public XmlQualifiedName(String localName) {
        this(EMPTY_STRING_A, localName, EMPTY_STRING_E);
    }

    /**
     * Initialisation avec le namespace le nom.
     *
     * @param namespace le namespace de cet élément.
     * @param localName le nom local de l'élément.
     */
    public XmlQualifiedName(String namespace, String localName) {
        this(namespace, localName, EMPTY_STRING_E);
    }

    /**
     * Initialisation avec le namespace le nom.
     *
     * @param namespace le namespace utilise par cet élément.
     * @param localName le nom local de l'élément.
     * @param prefix le prefixe utilisé.
     */
    public XmlQualifiedName(String namespace, String localName, String prefix) {
        this.namespace=namespace==null?EMPTY_STRING_A:namespace;
        this.localName=localName==null?EMPTY_STRING_A:localName;
        this.prefix=prefix==null?EMPTY_STRING_E:prefix;
    }

    /**
     * Permet de recuperer le nom de cet element (sans le prefixe).
     *
     * @return le nom de cet element (sans le prefixe).
     */
    final public String getLocalName() {
        return localName;
    }

    /**
     * Permet de recuperer le namespace de cet element.
     * @return le namespace de cet element.
     */
    final public String getNamespace() {
        return namespace;
    }

    /**
     * Permet de recuperer le prefixe de cet element.
     * @return le prefixe de cet element.
     */
    final public String getPrefix() {
        return prefix;
    }

    @Override
    public boolean equals(Object obj) {
        boolean bReturn=FLAG_OFF;
        if ( obj instanceof XmlQualifiedName) {
            XmlQualifiedName toCompareWith=(XmlQualifiedName) obj;
            bReturn=(namespace.equalsIgnoreCase( toCompareWith.namespace ))
                    && (localName.equalsIgnoreCase(toCompareWith.localName));
        }
        return bReturn ;
    }

    @Override
    public int hashCode() {
        return namespace.toLowerCase().hashCode()^localName.toLowerCase().hashCode();
    }
}
