// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an HFSQL data file (a SQLite table) with the
// current record of each thread and its items, read and written by name.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WDFichierHF extends WDObjet
{
	private final String m_nom;
	private final String[] m_colonnes, m_types, m_defauts;
	private int m_cle = -1;
	private final Map<String, Rubrique> m_rubriques = new HashMap<>();
	private final ThreadLocal<Enregistrement> m_courant = ThreadLocal.withInitial(this::vide);

	/** A record: its rowid (null when it is not in the file), its values (null for Null), the items still at their analysis default. */
	private static final class Enregistrement
	{
		Long rowid;
		WDObjet[] valeurs;
		final Set<Integer> parDefaut = new HashSet<>();
	}

	WDFichierHF(String nom, HFConnexion.Resultat colonnes)
	{
		m_nom = nom;
		int n = colonnes.lignes.size();
		m_colonnes = new String[n];
		m_types = new String[n];
		m_defauts = new String[n];
		for (int i = 0; i < n; i++)
		{
			Object[] c = colonnes.lignes.get(i);
			m_colonnes[i] = (String) c[0];
			m_types[i] = (String) c[1];
			m_defauts[i] = (String) c[2];
			if (((Number) c[3]).intValue() == 1 && m_types[i].equalsIgnoreCase("INTEGER"))
				m_cle = i;
			m_rubriques.put(HFConnexion.cle(m_colonnes[i]), new Rubrique(i));
		}
	}

	public String getNom()
	{
		return m_nom;
	}

	@Override
	public String getString()
	{
		return m_nom;
	}

	/** The item of that name (without case or accent). */
	public Rubrique rubrique(String nom)
	{
		Rubrique r = m_rubriques.get(HFConnexion.cle(nom));
		if (r == null)
			WDErreurManager.raiseError("The item '" + nom + "' is unknown in the data file " + m_nom + ".");
		return r;
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return rubrique(nom);
	}

	@Override
	public WDObjet get(String nom)
	{
		return rubrique(nom);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_NOM)
			return new WDChaineU(m_nom);
		if (prop == EWDPropriete.PROP_NOUVELENREGISTREMENT)
			return new WDBooleen(m_courant.get().rowid == null);
		return super.getProp(prop);
	}

	// ---------------------------------------------------------------- the current record

	private Enregistrement vide()
	{
		Enregistrement e = new Enregistrement();
		e.valeurs = new WDObjet[m_colonnes.length];
		List<Integer> parDefaut = new ArrayList<>();
		List<String> defauts = new ArrayList<>();
		for (int i = 0; i < m_colonnes.length; i++)
		{
			e.valeurs[i] = HFConnexion.nouvelleValeur(m_types[i]);
			if (m_defauts[i] != null)
			{
				parDefaut.add(i);
				defauts.add("(" + m_defauts[i] + ")");
			}
		}
		e.parDefaut.addAll(parDefaut);
		if (!defauts.isEmpty())
		{
			try
			{
				Object[] valeurs = HFConnexion.lire("SELECT " + String.join(", ", defauts), List.of()).lignes.get(0);
				for (int j = 0; j < valeurs.length; j++)
					e.valeurs[parDefaut.get(j)] = HFConnexion.valeurWL(valeurs[j], m_types[parDefaut.get(j)]);
			}
			catch (SQLException ex)
			{
				WDErreurManager.raiseError("The defaults of " + m_nom + " cannot be read: " + ex.getMessage());
			}
		}
		return e;
	}

	private WDObjet convertir(int i, WDObjet valeur)
	{
		if (valeur.getValeur().isNull())
			return null;
		WDObjet v = HFConnexion.nouvelleValeur(m_types[i]);
		v.setValeur(valeur);
		return v;
	}

	private boolean echec(SQLException e)
	{
		HFConnexion.erreur(m_nom, e.getMessage());
		return false;
	}

	private boolean echec(String message)
	{
		HFConnexion.erreur(m_nom, message);
		return false;
	}

	private boolean charger(String sql, Object valeur) throws SQLException
	{
		List<Object[]> lignes = HFConnexion.lire(sql, Collections.singletonList(valeur)).lignes;
		HFConnexion.succes();
		if (lignes.isEmpty())
			return false;
		Enregistrement e = new Enregistrement();
		e.rowid = ((Number) lignes.get(0)[0]).longValue();
		e.valeurs = new WDObjet[m_colonnes.length];
		for (int i = 0; i < m_colonnes.length; i++)
			e.valeurs[i] = HFConnexion.valeurWL(lignes.get(0)[i + 1], m_types[i]);
		m_courant.set(e);
		return true;
	}

	// ---------------------------------------------------------------- HF functions

	/** hRaz: the current record gets the analysis defaults. */
	public boolean raz()
	{
		m_courant.set(vide());
		HFConnexion.succes();
		return true;
	}

	/** hLitRecherchePremier: the first record whose item has that value becomes current. */
	public boolean lireRecherche(Rubrique r, WDObjet valeur)
	{
		String c = m_colonnes[r.m_indice];
		try
		{
			WDObjet v = convertir(r.m_indice, valeur);
			return charger("SELECT rowid, * FROM " + m_nom + " WHERE " + c + " = ? ORDER BY " + c + ", rowid LIMIT 1", v == null ? null : HFConnexion.valeurSQL(v));
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	/** The record of that rowid becomes current (FOR EACH). */
	public boolean lireRowid(long rowid)
	{
		try
		{
			return charger("SELECT rowid, * FROM " + m_nom + " WHERE rowid = ?", rowid);
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	/** The rowids of the records whose item has that value, in the order of that item (FOR EACH). */
	public List<Long> rowids(Rubrique r, WDObjet valeur) throws SQLException
	{
		String c = m_colonnes[r.m_indice];
		WDObjet v = convertir(r.m_indice, valeur);
		List<Long> ids = new ArrayList<>();
		for (Object[] l : HFConnexion.lire("SELECT rowid FROM " + m_nom + " WHERE " + c + " = ? ORDER BY " + c + ", rowid", Collections.singletonList(v == null ? null : HFConnexion.valeurSQL(v))).lignes)
			ids.add(((Number) l[0]).longValue());
		return ids;
	}

	/** hAjoute: the current record is added (an automatic key when its key is 0), then read back. */
	public boolean ajouter()
	{
		Enregistrement e = m_courant.get();
		List<String> colonnes = new ArrayList<>();
		List<Object> valeurs = new ArrayList<>();
		for (int i = 0; i < m_colonnes.length; i++)
		{
			if (e.parDefaut.contains(i) || i == m_cle && (e.valeurs[i] == null || e.valeurs[i].getLong() == 0))
				continue;
			colonnes.add(m_colonnes[i]);
			valeurs.add(e.valeurs[i] == null ? null : HFConnexion.valeurSQL(e.valeurs[i]));
		}
		String sql = colonnes.isEmpty() ? "INSERT INTO " + m_nom + " DEFAULT VALUES"
			: "INSERT INTO " + m_nom + " (" + String.join(", ", colonnes) + ") VALUES (" + "?, ".repeat(colonnes.size() - 1) + "?)";
		try
		{
			return lireRowid(HFConnexion.modifier(sql, valeurs, true));
		}
		catch (SQLException ex)
		{
			return echec(ex);
		}
	}

	/** hModifie: the current record, read from the file, is written back. */
	public boolean modifier()
	{
		Enregistrement e = m_courant.get();
		if (e.rowid == null)
			return echec("No current record to change in " + m_nom + ".");
		List<Object> valeurs = new ArrayList<>();
		for (WDObjet v : e.valeurs)
			valeurs.add(v == null ? null : HFConnexion.valeurSQL(v));
		valeurs.add(e.rowid);
		try
		{
			if (HFConnexion.modifier("UPDATE " + m_nom + " SET " + String.join(" = ?, ", m_colonnes) + " = ? WHERE rowid = ?", valeurs, false) == 0)
				return echec("The record of " + m_nom + " no longer exists.");
			if (m_cle >= 0 && e.valeurs[m_cle] != null)
				e.rowid = e.valeurs[m_cle].getLong();
			HFConnexion.succes();
			return true;
		}
		catch (SQLException ex)
		{
			return echec(ex);
		}
	}

	/** hEnregistre: changes the current record when it was read from the file, adds it otherwise. */
	public boolean enregistrer()
	{
		return m_courant.get().rowid != null ? modifier() : ajouter();
	}

	/** hSupprime: the current record is deleted. */
	public boolean supprimer()
	{
		Enregistrement e = m_courant.get();
		if (e.rowid == null)
			return echec("No current record to delete in " + m_nom + ".");
		try
		{
			HFConnexion.modifier("DELETE FROM " + m_nom + " WHERE rowid = ?", List.of(e.rowid), false);
			e.rowid = null;
			HFConnexion.succes();
			return true;
		}
		catch (SQLException ex)
		{
			return echec(ex);
		}
	}

	/** hSupprimeTout. */
	public boolean supprimerTout()
	{
		try
		{
			HFConnexion.modifier("DELETE FROM " + m_nom, List.of(), false);
			m_courant.set(vide());
			HFConnexion.succes();
			return true;
		}
		catch (SQLException ex)
		{
			return echec(ex);
		}
	}

	/** hNbEnr. */
	public long nbEnr()
	{
		try
		{
			long n = ((Number) HFConnexion.lire("SELECT COUNT(*) FROM " + m_nom, List.of()).lignes.get(0)[0]).longValue();
			HFConnexion.succes();
			return n;
		}
		catch (SQLException ex)
		{
			echec(ex);
			return 0;
		}
	}

	/** An item: the value it has in the current record of the thread. */
	public class Rubrique extends WDObjet
	{
		private final int m_indice;

		private Rubrique(int indice)
		{
			m_indice = indice;
		}

		public WDFichierHF getFichier()
		{
			return WDFichierHF.this;
		}

		public String getNom()
		{
			return m_colonnes[m_indice];
		}

		@Override
		public WDObjet getValeur()
		{
			WDObjet v = m_courant.get().valeurs[m_indice];
			return v != null ? v : WDObjet.NULL;
		}

		/** The value is converted to the item's type. */
		@Override
		public void setValeur(WDObjet valeur)
		{
			Enregistrement e = m_courant.get();
			e.valeurs[m_indice] = convertir(m_indice, valeur);
			e.parDefaut.remove(m_indice);
		}

		@Override
		public WDObjet getProp(EWDPropriete prop)
		{
			if (prop == EWDPropriete.PROP_NOM)
				return new WDChaineU(getNom());
			if (prop == EWDPropriete.PROP_FICHIERORIGINE)
				return new WDChaineU(m_nom);
			return super.getProp(prop);
		}
	}
}
