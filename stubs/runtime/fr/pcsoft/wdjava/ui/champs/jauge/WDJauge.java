// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a progress bar (an Android ProgressBar); its value is the progress.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp
{
	private int m_min, m_max = 100, m_valeur;

	@Override
	protected View creerVue(Context contexte)
	{
		ProgressBar p = new ProgressBar(contexte, null, android.R.attr.progressBarStyleHorizontal);
		p.setMax(m_max - m_min);
		p.setProgress(m_valeur - m_min);
		return p;
	}

	public void setParamJauge(int min, int max, int valeur, boolean a, boolean b)
	{
		m_min = min;
		m_max = max;
		m_valeur = valeur;
		afficher();
	}

	private void afficher()
	{
		int max = m_max - m_min, valeur = m_valeur - m_min;
		ui(() -> {
			((ProgressBar) getVue()).setMax(max);
			((ProgressBar) getVue()).setProgress(valeur);
		});
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDEntier4(m_valeur);
	}

	@Override
	public synchronized void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getInt();
		afficher();
	}

	@Override
	public synchronized void opIncProp(EWDPropriete prop, WDObjet valeur)
	{
		if (prop == EWDPropriete.PROP_VALEUR)
			setValeur(new WDEntier4(m_valeur + (valeur == null ? 1 : valeur.getInt())));
		else
			super.opIncProp(prop, valeur);
	}

	public void setStyleJauge(int a, int b, int c, int d, boolean e) { }
}
