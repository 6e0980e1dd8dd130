// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a data source: the rows an SQL query read and its current row.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.HFConnexion;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class WDSourceDonnees extends WDObjet
{
	private String m_nom = "";
	private final List<String> m_colonnes = new ArrayList<>();
	private final List<WDObjet[]> m_lignes = new ArrayList<>();
	private int m_ligne = -1;

	public void initSource(String nom, String connexion, boolean b)
	{
		m_nom = nom;
	}

	@Override
	public String getString()
	{
		return m_nom;
	}

	/** Runs the SQL: its rows are read, the first one is current. */
	public void executer(String sql, List<Object> valeurs) throws SQLException
	{
		liberer();
		HFConnexion.Resultat r = HFConnexion.lire(HFConnexion.traduire(sql), valeurs);
		m_colonnes.addAll(r.colonnes);
		for (Object[] l : r.lignes)
		{
			WDObjet[] ligne = new WDObjet[l.length];
			for (int i = 0; i < l.length; i++)
				ligne[i] = HFConnexion.valeurWL(l[i], r.types.get(i));
			m_lignes.add(ligne);
		}
		m_ligne = 0;
	}

	/** hLibereRequete. */
	public void liberer()
	{
		m_colonnes.clear();
		m_lignes.clear();
		m_ligne = -1;
	}

	public int getNbEnr()
	{
		return m_lignes.size();
	}

	/** FOR EACH: before the first row, then to the next one while there is one. */
	public boolean suivant(boolean debut)
	{
		m_ligne = debut ? 0 : m_ligne + 1;
		return m_ligne < m_lignes.size();
	}

	protected int colonne(String nom)
	{
		String cle = HFConnexion.cle(nom);
		for (int i = 0; i < m_colonnes.size(); i++)
			if (HFConnexion.cle(m_colonnes.get(i)).equals(cle))
				return i;
		return -1;
	}

	/** The value of a column in the current row (Null when there is none). */
	@Override
	public WDObjet get(String nom)
	{
		int i = colonne(nom);
		if (i < 0)
			WDErreurManager.raiseError("'" + nom + "' is not a column of " + m_nom + ".");
		WDObjet v = m_ligne >= 0 && m_ligne < m_lignes.size() ? m_lignes.get(m_ligne)[i] : null;
		return v == null ? WDObjet.NULL : v.inferCopie();
	}
}
