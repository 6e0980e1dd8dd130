// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the description of a query (its tree).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	public static class Requete
	{
		public Requete(int type) { }
		public void ajouterClause(Object clause) { }
	}

	public static class Select
	{
		public void setType(int type) { }
		public void ajouterElement(Object element) { }
	}

	public static class From
	{
		public void ajouterElement(Object element) { }
	}

	public static class Where
	{
		public void ajouterElement(Object element) { }
	}

	public static class OrderBy
	{
		public void ajouterElement(Object element) { }
	}

	public static class Fichier
	{
		public void setNom(String nom) { }
		public void setAlias(String alias) { }
	}

	public static class Jointure
	{
		public void setType(int type) { }
		public void setConditionON(Expression e) { }
		public void setPartieDroite(Fichier f, boolean b) { }
		public void setPartieGauche(Object g, boolean b) { }
	}

	public static class Rubrique
	{
		public void setNom(String nom) { }
		public void setAlias(String alias) { }
		public void setNomFichier(String nom) { }
		public void setAliasFichier(String alias) { }
		public void ajouterOption(EWDOptionRequete option, String valeur) { }
	}

	public static class Expression
	{
		public Expression(int type, String operateur, String texte) { }
		public void ajouterElement(Object element) { }
		public void ajouterOption(EWDOptionRequete option, String valeur) { }
		public void setAlias(String alias) { }
	}

	public static class Parametre
	{
		public void setNom(String nom) { }
	}

	public static class Literal
	{
		public void setTypeWL(int type) { }
		public void setValeur(String valeur) { }
	}
}
