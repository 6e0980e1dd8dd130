// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a query: its description, its parameters, and
// once run the rows it read (a data source).
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.HFConnexion;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDRequeteSQL extends WDSourceDonnees
{
	private final WDDescRequeteWDR m_description;
	private final Map<String, Parametre> m_parametres = new HashMap<>();

	public WDRequeteSQL(WDDescRequeteWDR description)
	{
		m_description = description;
		initSource(description.getNomLogique(), "", false);
		Matcher m = Pattern.compile("\\{(\\w+)(#\\d+)?\\}").matcher(description.getCodeSQLOriginal());
		while (m.find())
			m_parametres.put(HFConnexion.cle(m.group(1)), new Parametre());
	}

	/** A parameter (given once assigned a value that is not Null), or a column of the current row. */
	@Override
	public WDObjet get(String nom)
	{
		Parametre p = m_parametres.get(HFConnexion.cle(nom));
		return p != null ? p : super.get(nom);
	}

	/** hExecuteRequete: the description written as SQL with the parameters given, then run. */
	public void executer() throws SQLException
	{
		Map<String, Object> donnes = new HashMap<>();
		for (Map.Entry<String, Parametre> e : m_parametres.entrySet())
			if (e.getValue().m_donne)
				donnes.put(e.getKey(), e.getValue().m_valeur);
		WDDescRequeteWDR.Rendu rendu = new WDDescRequeteWDR.Rendu(donnes);
		String sql;
		try
		{
			sql = m_description.initArbre().versSQL(rendu);
		}
		catch (WDInvalidSQLException e)
		{
			throw new SQLException("Invalid query " + m_description.getNomLogique());
		}
		executer(sql, rendu.valeurs);
	}

	private static final class Parametre extends WDObjet
	{
		private boolean m_donne;
		private Object m_valeur;

		@Override
		public void setValeur(WDObjet valeur)
		{
			m_donne = !valeur.getValeur().isNull();
			m_valeur = m_donne ? HFConnexion.valeurSQL(valeur) : null;
		}

		@Override
		public WDObjet getValeur()
		{
			return m_donne ? WDObjet.valeur(m_valeur) : WDObjet.NULL;
		}
	}
}
