package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Tasks extends WDFenetre
{

	@Override()
	protected void creerChamps()
	{
	}

	@Override()
	public void initialiserObjet()
	{
		super.setQuid(3100L);
		super.setNom("WIN_Tasks");
		super.setType(1);
		super.setTitre("Tasks");
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,640);
		super.setVisibleInitial(true);
		activerEcoute();

		super.terminerInitialisation();
	}

	@Override()
	public WDProjet getProjet()
	{
		return GWDPValetApp.getInstance();
	}

	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValetApp.getInstance();
	}

	@Override()
	public String getNomGabarit()
	{
		return "250 PHOENIX#WM";
	}

	@Override()
	public void activerEcoute()
	{
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPValetApp.getInstance().mWD_WIN_Tasks;
		}
	}
}
