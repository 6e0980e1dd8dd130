// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the description of a query (its tree), written
// as SQLite's SQL with HFSQL's rule: a condition whose parameter was not given is left out.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	/** What the SQL is written with: the given parameters (name -> SQL value) and the values bound to its "?", in order. */
	public static class Rendu
	{
		final Map<String, Object> m_parametres;
		public final List<Object> valeurs = new ArrayList<>();

		/** The parameters given, by name without case. */
		public Rendu(Map<String, Object> parametres)
		{
			m_parametres = parametres;
		}

		boolean donne(String nom)
		{
			return m_parametres.containsKey(nom.toLowerCase(Locale.ROOT));
		}

		Object valeur(String nom)
		{
			return m_parametres.get(nom.toLowerCase(Locale.ROOT));
		}
	}

	/** A part of the tree; its SQL is null when it is left out (a parameter not given). */
	public abstract static class Element
	{
		final List<Element> m_elements = new ArrayList<>();
		final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);
		String m_alias = "";

		abstract String sql(Rendu r);

		/** The SQL of an element that may be left out: then the values it bound are taken back. */
		static String rendre(Element e, Rendu r)
		{
			int n = r.valeurs.size();
			String s = e.sql(r);
			if (s == null)
				r.valeurs.subList(n, r.valeurs.size()).clear();
			return s;
		}

		public void ajouterElement(Element e)
		{
			m_elements.add(e);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}

		public void setAlias(String alias)
		{
			m_alias = alias;
		}

		boolean option(EWDOptionRequete o)
		{
			return "1".equals(m_options.get(o));
		}

		/** The elements' SQL joined, or null when one is left out. */
		String liste(Rendu r, String separateur)
		{
			List<String> parties = new ArrayList<>();
			for (Element e : m_elements)
			{
				String s = e.sql(r);
				if (s == null)
					return null;
				parties.add(s);
			}
			return String.join(separateur, parties);
		}
	}

	public static class Requete extends Element
	{
		public Requete(int type)
		{
		}

		public void ajouterClause(Element clause)
		{
			ajouterElement(clause);
		}

		/** The query as SQL: its "?" take the values the Rendu collects. */
		public String versSQL(Rendu r)
		{
			return sql(r);
		}

		@Override
		String sql(Rendu r)
		{
			StringBuilder s = new StringBuilder();
			for (Element e : m_elements)
			{
				String c = e.sql(r);
				if (c != null)
					s.append(c).append('\n');
			}
			return s.toString();
		}
	}

	public static class Select extends Element
	{
		private int m_type = 1;

		public void setType(int type)
		{
			m_type = type;
		}

		@Override
		String sql(Rendu r)
		{
			List<String> colonnes = new ArrayList<>();
			for (Element e : m_elements)
			{
				String s = rendre(e, r);
				colonnes.add((s == null ? "NULL" : s) + (e.m_alias.isEmpty() ? "" : " AS " + e.m_alias));
			}
			return (m_type == 0 ? "SELECT DISTINCT " : "SELECT ") + String.join(", ", colonnes);
		}
	}

	public static class From extends Element
	{
		@Override
		String sql(Rendu r)
		{
			return "FROM " + liste(r, ", ");
		}
	}

	public static class Where extends Element
	{
		@Override
		String sql(Rendu r)
		{
			String s = rendre(m_elements.get(0), r);
			return s == null ? null : "WHERE " + s;
		}
	}

	public static class OrderBy extends Element
	{
		@Override
		String sql(Rendu r)
		{
			List<String> tris = new ArrayList<>();
			for (Element e : m_elements)
				tris.add(e.sql(r) + (e.option(EWDOptionRequete.TRI) ? " DESC" : ""));
			return "ORDER BY " + String.join(", ", tris);
		}
	}

	public static class Fichier extends Element
	{
		private String m_nom = "";

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		@Override
		String sql(Rendu r)
		{
			return m_nom + (m_alias.isEmpty() ? "" : " AS " + m_alias);
		}
	}

	public static class Jointure extends Element
	{
		private int m_type;
		private Element m_gauche, m_droite, m_condition;

		public void setType(int type)
		{
			m_type = type;
		}

		public void setConditionON(Expression e)
		{
			m_condition = e;
		}

		public void setPartieDroite(Fichier f, boolean b)
		{
			m_droite = f;
		}

		public void setPartieGauche(Element g, boolean b)
		{
			m_gauche = g;
		}

		@Override
		String sql(Rendu r)
		{
			return m_gauche.sql(r) + (m_type == 3 ? " LEFT JOIN " : " JOIN ") + m_droite.sql(r) + " ON " + m_condition.sql(r);
		}
	}

	public static class Rubrique extends Element
	{
		private String m_nom = "", m_nomFichier = "", m_aliasFichier = "";

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		public void setNomFichier(String nom)
		{
			m_nomFichier = nom;
		}

		public void setAliasFichier(String alias)
		{
			m_aliasFichier = alias;
		}

		@Override
		String sql(Rendu r)
		{
			if (m_nom.isEmpty())
				return m_alias;
			String fichier = m_aliasFichier.isEmpty() ? m_nomFichier : m_aliasFichier;
			return m_nom.contains(".") || fichier.isEmpty() ? m_nom : fichier + "." + m_nom;
		}
	}

	/** AND / OR keep the conditions that are not left out; a comparison, LIKE, IS NULL or a function is left out with its parameter. */
	public static class Expression extends Element
	{
		private final String m_operateur;

		public Expression(int type, String operateur, String texte)
		{
			m_operateur = operateur.toUpperCase(Locale.ROOT);
		}

		@Override
		String sql(Rendu r)
		{
			switch (m_operateur)
			{
				case "AND":
				case "OR":
					List<String> conditions = new ArrayList<>();
					for (Element e : m_elements)
					{
						String s = rendre(e, r);
						if (s != null)
							conditions.add(s);
					}
					return conditions.isEmpty() ? null : "(" + String.join(" " + m_operateur + " ", conditions) + ")";
				case "LIKE":
					return like(r);
				case "NULL":
					String s = liste(r, "");
					return s == null ? null : s + (option(EWDOptionRequete.NOT_NULL) ? " IS NOT NULL" : " IS NULL");
				case "=": case "<": case ">": case "<=": case ">=": case "<>": case "!=":
					String a = m_elements.get(0).sql(r), b = m_elements.get(1).sql(r);
					return a == null || b == null ? null : a + " " + m_operateur + " " + b;
				default:
					String arguments = liste(r, ", ");
					return arguments == null ? null : m_operateur + "(" + arguments + ")";
			}
		}

		/** LIKE on a parameter: its value taken as text, wrapped in % as the options say (contains, starts with, ends with). */
		private String like(Rendu r)
		{
			String a = m_elements.get(0).sql(r), motif;
			Element b = m_elements.get(1);
			String echap = m_options.containsKey(EWDOptionRequete.LIKE_CARACT_ECHAP) ? String.valueOf((char) Integer.parseInt(m_options.get(EWDOptionRequete.LIKE_CARACT_ECHAP))) : "\\";
			if (b instanceof Parametre)
			{
				Parametre p = (Parametre) b;
				if (!r.donne(p.m_nom))
					return null;
				String v = String.valueOf(r.valeur(p.m_nom)).replace(echap, echap + echap).replace("%", echap + "%").replace("_", echap + "_");
				boolean contient = option(EWDOptionRequete.LIKE_CONTIENT);
				r.valeurs.add((contient || option(EWDOptionRequete.LIKE_FINI_PAR) ? "%" : "") + v + (contient || option(EWDOptionRequete.LIKE_COMMENCE_PAR) ? "%" : ""));
				motif = "?";
			}
			else
				motif = b.sql(r);
			if (a == null || motif == null)
				return null;
			return a + (option(EWDOptionRequete.NOT_LIKE) ? " NOT LIKE " : " LIKE ") + motif + " ESCAPE '" + echap.replace("'", "''") + "'";
		}
	}

	public static class Parametre extends Element
	{
		private String m_nom = "";

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		@Override
		String sql(Rendu r)
		{
			if (!r.donne(m_nom))
				return null;
			r.valeurs.add(r.valeur(m_nom));
			return "?";
		}
	}

	public static class Literal extends Element
	{
		private int m_typeWL;
		private String m_valeur = "";

		public void setTypeWL(int type)
		{
			m_typeWL = type;
		}

		public void setValeur(String valeur)
		{
			m_valeur = valeur;
		}

		@Override
		String sql(Rendu r)
		{
			return m_typeWL == 19 ? "'" + m_valeur.replace("'", "''") + "'" : m_valeur;
		}
	}
}
