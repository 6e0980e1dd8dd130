// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: what holds controls (a window).
package fr.pcsoft.wdjava.ui.champs.fenetre;

public interface WindowContainer
{
}
