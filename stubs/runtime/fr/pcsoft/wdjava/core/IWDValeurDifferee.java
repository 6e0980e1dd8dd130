// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a lazily computed value (the items of an IN list).
package fr.pcsoft.wdjava.core;

@FunctionalInterface
public interface IWDValeurDifferee
{
	WDObjet evaluer();
}
