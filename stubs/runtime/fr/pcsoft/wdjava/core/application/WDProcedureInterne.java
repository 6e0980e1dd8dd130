// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an internal procedure (a procedure declared inside another one).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVoid;

public abstract class WDProcedureInterne
{
	public WDObjet executer(WDObjet... params)
	{
		executer_void(params);
		return new WDVoid(getNom());
	}

	public void executer_void(WDObjet... params)
	{
		executer(params);
	}

	public abstract String getNom();

	public void verifNbParametres(int nbRecus, int nbAttendus)
	{
		if (nbRecus > nbAttendus + 3)
			WDErreurManager.raiseError(getNom() + ": too many parameters.");
	}

	public void initExecProcInterne()
	{
	}

	public void finExecProcInterne()
	{
	}
}
