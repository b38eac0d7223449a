package fr.pcsoft.wdjava.xml;

/**
 * Une classe qui permet d'identifier de maniere unique une entité (et ou un attribut) dans un document XML.
 */
public class QualifiedName {
    /**
     * Une chaine vide.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Valeur par defaut du resultat de la comparaison.
     */
    private static final boolean FLAG_OFF = false;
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
    public QualifiedName(String localName) {
        this(EMPTY_STRING, localName, EMPTY_STRING);
    }

    /**
     * Initialisation avec le namespace le nom.
     *
     * @param namespace le namespace de cet élément.
     * @param localName le nom local de l'élément.
     */
    public QualifiedName(String namespace, String localName) {
        this(namespace, localName, EMPTY_STRING);
    }

    /**
     * Initialisation avec le namespace le nom.
     *
     * @param namespace le namespace utilise par cet élément.
     * @param localName le nom local de l'élément.
     * @param prefix le prefixe utilisé.
     */
    public QualifiedName(String namespace, String localName, String prefix) {
        this.namespace=namespace==null?EMPTY_STRING:namespace;
        this.localName=localName==null?EMPTY_STRING:localName;
        this.prefix=prefix==null?EMPTY_STRING:prefix;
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
        if ( obj instanceof QualifiedName) {
            QualifiedName toCompareWith=(QualifiedName) obj;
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
