// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a set of global procedures.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid implements IWDEnsembleElement
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	String getNom()
	{
		return getNomCollection();
	}

	public void initDeclarationCollection()
	{
	}

	public static void finDeclarationCollection()
	{
	}

	public void initTerminaisonCollection()
	{
	}

	public static void finTerminaisonCollection()
	{
	}

	public void initExecProcGlobale(String nomProcedure)
	{
	}

	public static void finExecProcGlobale()
	{
	}
}
