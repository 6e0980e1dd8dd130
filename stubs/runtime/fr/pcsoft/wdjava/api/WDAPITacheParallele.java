// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: parallel tasks, run by an executor.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.task.WDTacheParallele;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class WDAPITacheParallele
{
	private static final ExecutorService s_executeur = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "WDTacheParallele");
		t.setDaemon(true);
		return t;
	});

	/**
	 * The options argument is ignored, so a task that WL's options would place on the main thread
	 * runs on a pool thread here.
	 */
	public static WDObjet tacheParalleleExecute(WDProcedureInterne procedure, WDObjet[] parametres, int options)
	{
		return lancer(() -> procedure.executer(parametres == null ? new WDObjet[0] : parametres));
	}

	/** A procedure known by name ("Set.Procedure"). */
	public static WDObjet tacheParalleleExecute(WDChaineA procedure, WDObjet[] parametres, int options)
	{
		String nom = procedure.getString();
		return lancer(() -> WDProjet.getProjetCourant().executerProcedure(nom, parametres == null ? new WDObjet[0] : parametres));
	}

	private static WDObjet lancer(Supplier<WDObjet> travail)
	{
		Callable<WDObjet> tache = () -> {
			try
			{
				return travail.get();
			}
			catch (RuntimeException e)
			{
				if (e instanceof WDErreur)
					((WDErreur) e).catch_GEN();
				else
					android.util.Log.e("WDTacheParallele", "task failed", e);
				return WDObjet.NULL;
			}
		};
		return new WDTacheParallele(s_executeur.submit(tache));
	}

	/** ParallelTaskWaitAll: True when every task ended within the timeout (ms); the main thread keeps running what is posted to it. */
	public static WDObjet tacheParalleleAttendToutes(WDTableauSimple taches, WDEntier4 delai)
	{
		long fin = System.currentTimeMillis() + Math.max(0, delai.getInt());
		while (true)
		{
			if (ThreadUtils.isThreadPrincipal())
				ThreadUtils.executerEnAttente();
			boolean toutes = true;
			for (WDObjet t : taches.getElements())
				toutes &= ((WDTacheParallele) t.getValeur()).isTerminee();
			if (toutes || System.currentTimeMillis() >= fin)
				return new WDBooleen(toutes);
			try
			{
				Thread.sleep(2);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				return new WDBooleen(false);
			}
		}
	}
}
