// Stand-in for the runtime library: the description of a query: its names, its SQL text and the tree
// (clauses, items, expressions, literals) that the engine evaluates (database.hf.WDRequeteHF).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

public abstract class WDDescRequeteWDR {

    public abstract String getNomLogique();

    public abstract String getCodeSQLOriginal();

    public abstract Requete initArbre() throws WDInvalidSQLException;

    /** The name of the file at this position of the FROM clause. */
    public abstract String getNomFichier(int indice);

    public abstract String getAliasFichier(int indice);

    /** What a SELECT list or an expression holds; it may be named by an alias. */
    public abstract static class Element {
        private String alias;

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }
    }

    /** An item of a file of the FROM clause. */
    public static class Rubrique extends Element {
        private String nom;
        private String nomFichier;
        private String aliasFichier;

        public void setNom(String nom) {
            this.nom = nom;
        }

        /** The item's name, possibly written "File.item". */
        public String getNom() {
            return nom;
        }

        public void setNomFichier(String nomFichier) {
            this.nomFichier = nomFichier;
        }

        public String getNomFichier() {
            return nomFichier;
        }

        public void setAliasFichier(String aliasFichier) {
            this.aliasFichier = aliasFichier;
        }

        public String getAliasFichier() {
            return aliasFichier;
        }
    }

    /** A constant: its text, typed by its WL type (8 integer, 19 string). */
    public static class Literal extends Element {
        private String valeur;
        private int typeWL;

        public void setValeur(String valeur) {
            this.valeur = valeur;
        }

        public String getValeur() {
            return valeur;
        }

        public void setTypeWL(int typeWL) {
            this.typeWL = typeWL;
        }

        public int getTypeWL() {
            return typeWL;
        }
    }

    /** An operator or function (its code: 24 AND, 9 =, 10 <>, 42 LEFT) applied to its elements. */
    public static class Expression extends Element {
        private final int code;
        private final String operateur;
        private final String texte;
        private final List<Element> elements = new ArrayList<>();

        public Expression(int code, String operateur, String texte) {
            this.code = code;
            this.operateur = operateur;
            this.texte = texte;
        }

        public void ajouterElement(Element element) {
            elements.add(element);
        }

        public int getCode() {
            return code;
        }

        public String getOperateur() {
            return operateur;
        }

        public String getTexte() {
            return texte;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    /** A file of the FROM clause and its alias. */
    public static class Fichier {
        private String nom;
        private String alias;

        public void setNom(String nom) {
            this.nom = nom;
        }

        public String getNom() {
            return nom;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }
    }

    /** The SELECT list: the result's columns, in order, each named by its alias. */
    public static class Select {
        private final List<Element> elements = new ArrayList<>();

        /** The app's queries are all of type 1, a plain SELECT. */
        public void setType(int type) {
        }

        public void ajouterElement(Element element) {
            elements.add(element);
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class From {
        private final List<Fichier> fichiers = new ArrayList<>();

        public void ajouterElement(Fichier fichier) {
            fichiers.add(fichier);
        }

        public List<Fichier> getFichiers() {
            return fichiers;
        }
    }

    /** The conditions a row must meet, all of them. */
    public static class Where {
        private final List<Expression> conditions = new ArrayList<>();

        public void ajouterElement(Expression condition) {
            conditions.add(condition);
        }

        public List<Expression> getConditions() {
            return conditions;
        }
    }

    /** The app's queries all set type 0: no limit on the rows. */
    public static class Limit {
        public void setType(int type) {
        }

        public void setNbEnregs(int nbEnregs) {
        }

        public void setOffset(int offset) {
        }
    }

    /** A query of the given type (the app's are all 1, SELECT) and its clauses. */
    public static class Requete {
        private Select select;
        private From from;
        private Where where;

        public Requete(int type) {
        }

        public void ajouterClause(Select select) {
            this.select = select;
        }

        public void ajouterClause(From from) {
            this.from = from;
        }

        public void ajouterClause(Where where) {
            this.where = where;
        }

        public void ajouterClause(Limit limit) {
        }

        public Select getSelect() {
            return select;
        }

        public From getFrom() {
            return from;
        }

        /** The WHERE clause, or null when the query has none. */
        public Where getWhere() {
            return where;
        }
    }
}
