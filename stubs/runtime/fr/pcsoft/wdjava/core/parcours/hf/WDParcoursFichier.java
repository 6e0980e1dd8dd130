// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: FOR EACH over a data file (on a key item, with a
// value: each record becomes current in turn and may be changed), a query or a data source (each row becomes current).
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import java.sql.SQLException;
import java.util.List;

public class WDParcoursFichier
{
	public static IWDParcours pourTout(WDObjet source, WDObjet rubrique, boolean b)
	{
		WDObjet s = source;
		while (!(s instanceof WDSourceDonnees) && s.getValeur() != s)
			s = s.getValeur();
		WDSourceDonnees ds = (WDSourceDonnees) s;
		return new IWDParcours()
		{
			private boolean m_debut = true;

			@Override
			public boolean testParcours()
			{
				boolean suite = ds.suivant(m_debut);
				m_debut = false;
				return suite;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return ds;
			}

			@Override
			public void finParcours()
			{
			}
		};
	}

	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, WDObjet valeur, int options, boolean b)
	{
		WDFichierHF f = WDAPIHF.fichier(fichier);
		List<Long> ids;
		try
		{
			ids = f.rowids(WDAPIHF.rubrique(f, rubrique), valeur);
		}
		catch (SQLException e)
		{
			WDErreurManager.raiseError("FOR EACH on " + f.getNom() + ": " + e.getMessage());
			return null;
		}
		return new IWDParcours()
		{
			private int m_indice = -1;

			@Override
			public boolean testParcours()
			{
				while (++m_indice < ids.size())
					if (f.lireRowid(ids.get(m_indice)))
						return true;
				return false;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return f;
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
