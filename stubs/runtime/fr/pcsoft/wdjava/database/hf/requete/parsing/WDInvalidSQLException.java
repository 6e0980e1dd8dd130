// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an invalid query description.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{
}
