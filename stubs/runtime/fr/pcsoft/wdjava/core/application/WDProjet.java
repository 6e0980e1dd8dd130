// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the project: its procedure sets and windows known by name, its start (procedure sets, globals, analysis).
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.HFConnexion;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDProjet implements IWDEnsembleElement
{
	private final Map<String, WDCollProcAndroid> m_collections = new LinkedHashMap<>();
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private Context m_application;
	private static WDProjet s_projet;

	/** The project that runs. */
	public static WDProjet getProjetCourant()
	{
		return s_projet;
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		m_collections.put(collection.getNom().toLowerCase(), collection);
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom.toLowerCase(), fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(nom.toLowerCase());
	}

	public abstract String getNomProjet();

	public abstract String getNomAnalyse();

	/** Initialisation of the procedure sets. */
	protected abstract void initCollections();

	/** The project's initialisation code (its global variables). */
	protected abstract void trtInitProjet();

	/** Starts the project once for the application: the analysis, the procedure sets, the globals. */
	public synchronized void initialiserProjet(Context contexte)
	{
		Context application = contexte.getApplicationContext();
		if (application == m_application)
			return;
		m_application = application;
		s_projet = this;
		ApplicationContext.getInstance().setContexte(application);
		HFConnexion.ouvrir(application, getNomAnalyse());
		initCollections();
		trtInitProjet();
	}

	/** Runs a procedure known by name: "Set.Procedure" (a global procedure) or "WIN_X.Procedure" (a window procedure). */
	public WDObjet executerProcedure(String nom, WDObjet... params)
	{
		int point = nom.indexOf('.');
		String ensemble = nom.substring(0, Math.max(point, 0)), procedure = nom.substring(point + 1);
		String methode = "fWD_" + Character.toLowerCase(procedure.charAt(0)) + procedure.substring(1);
		Object cible = getFenetre(ensemble);
		Class<?> classe = cible != null ? cible.getClass() : null;
		if (classe == null && m_collections.get(ensemble.toLowerCase()) != null)
			classe = m_collections.get(ensemble.toLowerCase()).getClass();
		if (classe == null)
			WDErreurManager.raiseError("Unknown procedure: " + nom);
		return invoquer(cible, classe, methode, params);
	}

	/** Runs the method of that name and number of parameters of a window, control or procedure set (static when there is no target). */
	public static WDObjet invoquer(Object cible, Class<?> classe, String methode, WDObjet[] params)
	{
		for (Method m : classe.getMethods())
		{
			if (!m.getName().equals(methode) || m.getParameterCount() != params.length)
				continue;
			try
			{
				m.setAccessible(true);
				Object r = m.invoke(cible, (Object[]) Arrays.copyOf(params, params.length, Object[].class));
				return r instanceof WDObjet ? (WDObjet) r : WDObjet.NULL;
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				throw new IllegalStateException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		WDErreurManager.raiseError("Unknown procedure: " + methode);
		return null;
	}
}
