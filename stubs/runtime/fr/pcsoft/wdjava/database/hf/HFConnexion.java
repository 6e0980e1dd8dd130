// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the local HFSQL database (its analysis), kept in SQLite:
// one connection used by every thread in turn, the SQL functions HFSQL has and SQLite lacks, the translation of HFSQL's SQL,
// the WL types of the items, the last HF error of each thread.
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geometry.GeoUtils;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.sqlite.Function;
import org.sqlite.SQLiteConfig;

public class HFConnexion
{
	private static Connection s_connexion;
	private static final Map<String, WDFichierHF> s_fichiers = new HashMap<>();
	private static final ThreadLocal<String[]> s_erreur = ThreadLocal.withInitial(() -> new String[] {"", ""});

	/** Rows read by a query: the column names, their declared types (null for an expression), the values. */
	public static final class Resultat
	{
		public final List<String> colonnes = new ArrayList<>();
		public final List<String> types = new ArrayList<>();
		public final List<Object[]> lignes = new ArrayList<>();
	}

	/** Opens (or creates from the analysis) the application's database; a previous one is closed. */
	public static synchronized void ouvrir(Context contexte, String nomAnalyse)
	{
		try
		{
			if (s_connexion != null)
				s_connexion.close();
			s_fichiers.clear();
			File base = new File(ApplicationContext.getInstance().getDataDirectory(), nomAnalyse + ".db");
			boolean nouvelle = !base.exists();
			base.getParentFile().mkdirs();
			s_connexion = new SQLiteConfig().createConnection("jdbc:sqlite:" + base.getPath());
			declarerFonctions(s_connexion);
			if (nouvelle)
				creer(contexte, nomAnalyse + ".sql");
		}
		catch (IOException | SQLException e)
		{
			WDErreurManager.raiseError("The analysis " + nomAnalyse + " cannot be opened: " + e.getMessage());
		}
	}

	private static void creer(Context contexte, String script) throws IOException, SQLException
	{
		String texte;
		try (InputStream in = contexte.getAssets().open(script))
		{
			texte = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		try (Statement st = s_connexion.createStatement())
		{
			for (String ordre : texte.replaceAll("--.*", "").split(";"))
				if (!ordre.isBlank())
					st.executeUpdate(ordre);
		}
	}

	private static void declarerFonctions(Connection c) throws SQLException
	{
		// Metres between two WKT geometries, the shortest way; Null when one is missing
		Function.create(c, "ST_DISTANCE", new Function()
		{
			@Override
			protected void xFunc() throws SQLException
			{
				String a = value_text(0), b = value_text(1);
				double d = a == null || b == null ? -1 : GeoUtils.distance(a, b);
				if (d < 0)
					result();
				else
					result(d);
			}
		});
		// Geometries are kept as WKT: the geometry of a WKT text is that text
		Function.create(c, "ST_GEOMFROMTEXTGEO", new Function()
		{
			@Override
			protected void xFunc() throws SQLException
			{
				result(value_text(0));
			}
		});
		Function.create(c, "GETDATE", new Function()
		{
			@Override
			protected void xFunc() throws SQLException
			{
				result(WDDateHeure.dateHeure(LocalDateTime.now()).getString());
			}
		});
		// DATEADD('d' | 'm', n, a WL date or datetime): the same kind of text, n days / months later
		Function.create(c, "DATEADD", new Function()
		{
			@Override
			protected void xFunc() throws SQLException
			{
				String unite = value_text(0), texte = value_text(2);
				LocalDateTime d = texte == null ? null : WDDateHeure.parse(texte, 3);
				if (d == null)
				{
					result();
					return;
				}
				if (unite.equalsIgnoreCase("d"))
					d = d.plusDays(value_int(1));
				else if (unite.equalsIgnoreCase("m"))
					d = d.plusMonths(value_int(1));
				else
					throw new SQLException("DATEADD: unknown unit " + unite);
				result(WDDateHeure.dateHeure(d).getString().substring(0, texte.length()));
			}
		});
	}

	private static final Pattern CAST = Pattern.compile("(?i)\\bCAST\\s*\\(");
	private static final Pattern AS_DATE = Pattern.compile("(?is)(.*)\\s+AS\\s+DATE");

	/** HFSQL's SQL as SQLite runs it: CAST(x AS DATE) is the date part of a WL date text, DATEADD's unit is a text. */
	public static String traduire(String sql)
	{
		StringBuilder s = new StringBuilder();
		Matcher m = CAST.matcher(sql);
		int pos = 0;
		while (m.find(pos))
		{
			int fin = m.end();
			for (int niveau = 1; niveau > 0; fin++)
				niveau += sql.charAt(fin) == '(' ? 1 : sql.charAt(fin) == ')' ? -1 : 0;
			Matcher d = AS_DATE.matcher(sql.substring(m.end(), fin - 1).trim());
			s.append(sql, pos, m.start()).append(d.matches() ? "substr(" + d.group(1) + ", 1, 8)" : sql.substring(m.start(), fin));
			pos = fin;
		}
		s.append(sql.substring(pos));
		return s.toString().replaceAll("(?i)\\bDATEADD\\s*\\(\\s*(\\w+)\\s*,", "DATEADD('$1',");
	}

	// ---------------------------------------------------------------- the data files

	/** A name without case or accent. */
	public static String cle(String nom)
	{
		return Normalizer.normalize(nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/** The data file of that name (without case or accent). */
	public static synchronized WDFichierHF getFichier(String nom)
	{
		WDFichierHF f = s_fichiers.get(cle(nom));
		if (f == null)
		{
			try
			{
				Resultat t = lire("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE", List.of(cle(nom)));
				if (!t.lignes.isEmpty())
				{
					String table = (String) t.lignes.get(0)[0];
					f = new WDFichierHF(table, lire("SELECT name, type, dflt_value, pk FROM pragma_table_info(?)", List.of(table)));
					s_fichiers.put(cle(nom), f);
				}
			}
			catch (SQLException e)
			{
				// unknown below
			}
		}
		if (f == null)
			WDErreurManager.raiseError("The data file '" + nom + "' is unknown in the analysis.");
		return f;
	}

	// ---------------------------------------------------------------- SQL, one thread at a time

	/** Runs a statement; the rows it reads, if any. */
	public static synchronized Resultat lire(String sql, List<Object> valeurs) throws SQLException
	{
		Resultat r = new Resultat();
		try (PreparedStatement st = s_connexion.prepareStatement(sql))
		{
			for (int i = 0; i < valeurs.size(); i++)
				st.setObject(i + 1, valeurs.get(i));
			if (!st.execute())
				return r;
			try (ResultSet rs = st.getResultSet())
			{
				ResultSetMetaData md = rs.getMetaData();
				for (int i = 1; i <= md.getColumnCount(); i++)
				{
					r.colonnes.add(md.getColumnLabel(i));
					r.types.add(md.getTableName(i).isEmpty() ? null : md.getColumnTypeName(i));
				}
				while (rs.next())
				{
					Object[] ligne = new Object[r.colonnes.size()];
					for (int i = 0; i < ligne.length; i++)
						ligne[i] = rs.getObject(i + 1);
					r.lignes.add(ligne);
				}
			}
		}
		return r;
	}

	/** Runs a change; the number of records changed, or the rowid of the record added. */
	public static synchronized long modifier(String sql, List<Object> valeurs, boolean ajout) throws SQLException
	{
		try (PreparedStatement st = s_connexion.prepareStatement(sql))
		{
			for (int i = 0; i < valeurs.size(); i++)
				st.setObject(i + 1, valeurs.get(i));
			int n = st.executeUpdate();
			if (!ajout)
				return n;
		}
		try (Statement st = s_connexion.createStatement(); ResultSet rs = st.executeQuery("SELECT last_insert_rowid()"))
		{
			return rs.getLong(1);
		}
	}

	// ---------------------------------------------------------------- WL values and SQL values

	/** An empty value of the WL type an item is declared with. */
	public static WDObjet nouvelleValeur(String type)
	{
		String t = type == null ? "" : type.toUpperCase(Locale.ROOT);
		if (t.contains("BOOL"))
			return new WDBooleen();
		if (t.contains("DATETIME"))
			return WDDateHeure.dateHeure(null);
		if (t.contains("DATE"))
		{
			WDDateHeure d = WDDateHeure.date(LocalDate.EPOCH);
			d.setValeur(new WDChaineU(""));
			return d;
		}
		if (t.contains("INT"))
			return new WDEntier8();
		if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB"))
			return new WDReel();
		if (t.contains("BLOB"))
			return new WDBuffer();
		return new WDChaineU();
	}

	/** The WL value of what SQLite gives (the type declared for the item, or that of the value); null for SQL's Null. */
	public static WDObjet valeurWL(Object o, String type)
	{
		if (o == null)
			return null;
		if (type == null)
			type = o instanceof byte[] ? "BLOB" : o instanceof Number ? (o instanceof Double ? "REAL" : "INTEGER") : "TEXT";
		WDObjet v = nouvelleValeur(type);
		v.setValeur(o instanceof byte[] ? new WDBuffer((byte[]) o) : WDObjet.valeur(o));
		return v;
	}

	/** What SQLite keeps for a WL value: booleans 0 / 1, dates as WL text, buffers as bytes. */
	public static Object valeurSQL(WDObjet o)
	{
		WDObjet v = o.getValeur();
		if (v.isNull())
			return null;
		if (v instanceof WDBuffer)
			return v.getBytes();
		if (v instanceof WDDateHeure)
			return v.getString();
		if (v.isEntier())
			return v.getLong();
		if (v.isNumerique())
			return v.getDouble();
		return v.getString();
	}

	// ---------------------------------------------------------------- hErreurInfo

	/** Notes the failure of an HF function for hErreurInfo and ErrorOccurred. */
	public static void erreur(String fichier, String message)
	{
		s_erreur.set(new String[] {message, fichier});
		WDErreurManager.setErreurDetectee(true, message);
	}

	public static void succes()
	{
		WDErreurManager.setErreurDetectee(false, null);
	}

	/** The message (0) or the data file (1071) of the last HF error of this thread. */
	public static String getErreur(int info)
	{
		return s_erreur.get()[info == 1071 ? 1 : 0];
	}
}
