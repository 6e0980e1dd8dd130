// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a procedure called back by a control:
// a WL procedure given to a function, or a procedure of a control or window known by its name; it runs as code of the
// window that was current when the callback was made.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDCallback
{
	private final WDProcedureInterne m_procedure;
	private final Object m_cible;
	private final String m_nom;
	private final WDFenetre m_fenetre = WDFenetre.getFenetreCourante();

	private WDCallback(WDProcedureInterne procedure, Object cible, String nom)
	{
		m_procedure = procedure;
		m_cible = cible;
		m_nom = nom;
	}

	/** The method named so of a control or window (a generated procedure, e.g. "fWD_decodageCodeBarres"). */
	public WDCallback(Object cible, String nom)
	{
		this(null, cible, nom);
	}

	/** A procedure of the current window, by its name. */
	public static WDCallback fromName(String nom, int nbParametres)
	{
		return new WDCallback(WDFenetre.getFenetreCourante(), nom);
	}

	public static WDCallback fromSource(CallbackSource source, int nbParametres, boolean threadPrincipal)
	{
		return new WDCallback(source.getProcedure(), null, null);
	}

	public static WDObjet wrapBoolean(boolean b)
	{
		return new WDBooleen(b);
	}

	public static WDObjet wrapString(String s)
	{
		return new WDChaineU(s);
	}

	/** Runs the procedure with the parameters; gives what it returns. */
	public WDObjet execute(int nbParametres, WDObjet[] parametres)
	{
		WDFenetre precedente = WDFenetre.getFenetreCourante();
		if (m_fenetre != null)
			WDFenetre.setFenetreCourante(m_fenetre);
		try
		{
			return m_procedure != null ? m_procedure.executer(parametres) : executerMethode(parametres);
		}
		finally
		{
			WDFenetre.setFenetreCourante(precedente);
		}
	}

	private WDObjet executerMethode(WDObjet[] parametres)
	{
		return WDProjet.invoquer(m_cible, m_cible.getClass(), m_nom, parametres);
	}
}
