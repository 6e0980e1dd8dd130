// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an edit control (an Android EditText); its value is the text typed, a number for a numeric edit.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	private boolean m_motDePasse;

	@Override
	protected View creerVue(Context contexte)
	{
		EditText e = new EditText(contexte);
		e.setHint(m_libelle);
		if (m_motDePasse)
			e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		return e;
	}

	@Override
	protected void afficherLibelle()
	{
		ui(() -> ((EditText) getVue()).setHint(m_libelle));
	}

	private boolean isNumeriqueSaisie()
	{
		return m_type == 20004 || m_type == 20005;
	}

	@Override
	public WDObjet getValeur()
	{
		String texte = ((EditText) getVue()).getText().toString();
		return isNumeriqueSaisie() ? new WDReel(parseNombre(texte)).entierSiPossible() : new WDChaineU(texte);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		String texte = valeur.getString();
		ui(() -> ((EditText) getVue()).setText(texte));
	}

	public void setMotDePasse(boolean motDePasse)
	{
		m_motDePasse = motDePasse;
		if (motDePasse)
			ui(() -> ((EditText) getVue()).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
	}

	public void setBoutonSuppression(int a) { }
	public void setClavierEnSaisie(boolean a) { }
	public void setEffacementAutomatique(boolean a) { }
	public void setFinSaisieAutomatique(boolean a) { }
	public void setIndication(String indication) { }
	public void setMargeBoutonActionDroit(int a, int b, int c, int d) { }
	public void setMargeBoutonActionGauche(int a, int b, int c, int d) { }
	public void setMasqueAffichage(WDChaineU masque) { }
	public void setParamBoutonActionDroit(String a, int b, int c, int d, boolean e) { }
	public void setParamBoutonActionGauche(String a, int b, int c, int d, boolean e) { }
	public void setParamBtnActionClavier(int a, String b) { }
	public void setParamErreurSaisieInvalide(String a, boolean b, boolean c, boolean d) { }
	public void setSelectionEnAffichage(boolean a) { }
	public void setStyleChampErreurSaisieInvalide(Object a, Object b, int c, int d) { }
	public void setStyleJeton(WDObjet a, int b, int c, String d, int e) { }
	public void setStyleLibelleErreurSaisieInvalide(int a, WDObjet b) { }
	public void setStylePictoErreurSaisieInvalide(int a, int b) { }
	public void setStyleSaisie(int a, WDObjet b) { }
	public void setStyleTexteIndication(int a, WDObjet b, int c) { }
	public void setTaille(int a) { }
	public void setVerifieOrthographe(boolean a) { }
	public void setVisualisationMarkdown(boolean a) { }
}
