// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the HFSQL functions, on the SQLite database of
// database/hf. A data file is given as itself or by its name, an item as itself or by its name.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.HFConnexion;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.sql.SQLException;
import java.util.List;

public class WDAPIHF
{
	public static WDObjet getFichierSansCasseNiAccent(String nom)
	{
		return HFConnexion.getFichier(nom);
	}

	/** An item named without its file (the file is another parameter of the function). */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	/** The data file given as itself or by its name. */
	public static WDFichierHF fichier(WDObjet fichier)
	{
		WDObjet f = fichier;
		while (!(f instanceof WDFichierHF) && f.getValeur() != f)
			f = f.getValeur();
		return f instanceof WDFichierHF ? (WDFichierHF) f : HFConnexion.getFichier(f.getString());
	}

	/** The item of the file given as itself or by its name. */
	public static WDFichierHF.Rubrique rubrique(WDFichierHF fichier, WDObjet rubrique)
	{
		return fichier.rubrique(rubrique instanceof WDFichierHF.Rubrique ? ((WDFichierHF.Rubrique) rubrique).getNom() : rubrique.getString());
	}

	private static WDSourceDonnees source(WDObjet requete)
	{
		WDObjet r = requete;
		while (!(r instanceof WDSourceDonnees) && r.getValeur() != r)
			r = r.getValeur();
		return r instanceof WDSourceDonnees ? (WDSourceDonnees) r : null;
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).ajouter());
	}

	public static WDObjet hEnregistre(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).enregistrer());
	}

	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(HFConnexion.getErreur(0));
	}

	public static WDObjet hErreurInfo(int info)
	{
		return new WDChaineU(HFConnexion.getErreur(info));
	}

	public static WDObjet hExecuteRequete(WDObjet requete)
	{
		WDRequeteSQL r = (WDRequeteSQL) source(requete);
		try
		{
			r.executer();
			HFConnexion.succes();
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			HFConnexion.erreur(r.getString(), e.getMessage());
			return new WDBooleen(false);
		}
	}

	public static WDObjet hExecuteRequeteSQL(WDSourceDonnees source, WDEntier4 mode, WDObjet sql)
	{
		try
		{
			source.executer(sql.getString(), List.of());
			HFConnexion.succes();
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			HFConnexion.erreur(source.getString(), e.getMessage());
			return new WDBooleen(false);
		}
	}

	public static void hLibereRequete(WDObjet requete)
	{
		source(requete).liberer();
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		WDFichierHF f = fichier(fichier);
		return new WDBooleen(f.lireRecherche(rubrique(f, rubrique), valeur));
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).modifier());
	}

	public static WDObjet hNbEnr(WDObjet fichier)
	{
		WDSourceDonnees ds = source(fichier);
		return new WDEntier8(ds != null ? ds.getNbEnr() : fichier(fichier).nbEnr());
	}

	public static WDObjet hRaz(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).raz());
	}

	public static WDObjet hSupprime(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).supprimer());
	}

	public static void hSupprimeTout(WDObjet fichier)
	{
		fichier(fichier).supprimerTout();
	}
}
