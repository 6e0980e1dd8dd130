// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the HFSQL functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

public class WDAPIHF
{
	public static WDObjet getFichierSansCasseNiAccent(String nom)
	{
		throw new UnsupportedOperationException("WDAPIHF.getFichierSansCasseNiAccent");
	}

	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		throw new UnsupportedOperationException("WDAPIHF.getRubriqueSansCasseNiAccent");
	}

	public static void hAjoute(WDObjet fichier)
	{
		throw new UnsupportedOperationException("WDAPIHF.hAjoute");
	}

	public static WDObjet hEnregistre(WDObjet fichier)
	{
		throw new UnsupportedOperationException("WDAPIHF.hEnregistre");
	}

	public static WDObjet hErreurInfo()
	{
		throw new UnsupportedOperationException("WDAPIHF.hErreurInfo");
	}

	public static WDObjet hErreurInfo(int info)
	{
		throw new UnsupportedOperationException("WDAPIHF.hErreurInfo");
	}

	public static WDObjet hExecuteRequete(WDObjet requete)
	{
		throw new UnsupportedOperationException("WDAPIHF.hExecuteRequete");
	}

	public static void hExecuteRequeteSQL(WDSourceDonnees source, WDEntier4 mode, WDObjet sql)
	{
		throw new UnsupportedOperationException("WDAPIHF.hExecuteRequeteSQL");
	}

	public static void hLibereRequete(WDObjet requete)
	{
		throw new UnsupportedOperationException("WDAPIHF.hLibereRequete");
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		throw new UnsupportedOperationException("WDAPIHF.hLitRecherchePremier");
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		throw new UnsupportedOperationException("WDAPIHF.hModifie");
	}

	public static WDObjet hNbEnr(WDObjet fichier)
	{
		throw new UnsupportedOperationException("WDAPIHF.hNbEnr");
	}

	public static WDObjet hRaz(WDObjet fichier)
	{
		throw new UnsupportedOperationException("WDAPIHF.hRaz");
	}

	public static WDObjet hSupprime(WDObjet fichier)
	{
		throw new UnsupportedOperationException("WDAPIHF.hSupprime");
	}

	public static void hSupprimeTout(WDObjet fichier)
	{
		throw new UnsupportedOperationException("WDAPIHF.hSupprimeTout");
	}

}
