// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the options of the elements of a query.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	INDEX_RUB, LIKE_CARACT_ECHAP, LIKE_CASE_SENSITIVE, LIKE_COMMENCE_PAR, LIKE_CONTIENT, LIKE_FINI_PAR, NOT_LIKE, NOT_NULL, SELECT, TRI;
}
