package fr.pcsoft.wdjava.xml;

/**
 * Liste des constant pour reference les différents namespace de schema XSD.
 */
public interface XmlSchemaConstants {
    /**
     * Constante à une chaine vide
     */
    String        EMPTY_A   = "";
    /**
     * Constante à une chaine vide
     */
    String        EMPTY_B   = "";
    /**
     * Constante à une chaine vide
     */
    String        EMPTY_C   = "";

    /**
     * Namespace XSD W3C.
     */
    String W3C_NAMESPACE = "http://www.w3.org";
    /**
     * Namespace XSD 2000.
     */
    String XSD_2000_10_NAMESPACE =  W3C_NAMESPACE+"/2000/10/XMLSchema";
    /**
     * Namespace XSD 2001.
     */
    String XSD_2001_NAMESPACE = W3C_NAMESPACE+"/2001/XMLSchema";
    /**
     * Namespace XSD 1999.
     */
    String XSD_1999_NAMESPACE = "http://www.w3.org/1999/XMLSchema";
}
