// Stand-in for the runtime library: a query whose tree can't be built or run.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception {

    public WDInvalidSQLException(String message) {
        super(message);
    }
}
