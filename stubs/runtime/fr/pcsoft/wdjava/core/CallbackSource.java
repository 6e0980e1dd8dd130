// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the source of a callback.
package fr.pcsoft.wdjava.core;

public class CallbackSource
{
}
