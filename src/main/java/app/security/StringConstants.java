/*
 * Resolves fourteen encoded strings when the class is initialized and discards every result; the
 * class declares no fields or methods.
 */
package app.security;

import text.CoroutineLauncher;

public final class StringConstants {

    static {
        // The calls run in source order, and class initialization happens at most once per class
        // loader, so this sequence runs at most once.
        CoroutineLauncher.resolve(CoroutineLauncher.decode("9F3AA09B83EE1CEA"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8E36AC8394F31AFA8ED1"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8428818F92EC0DF7A6C79BB6F977D8D3"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("852C828A93C206F28FCE87B1"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("843EB0A99EE80FFF88EF8DB7F87AD4EE435375BFE0211C"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("843EB0A684E61FF684EF8DB7F87AD4EE435375BFE0211C"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("9F3AA09B83EE1CEABDC396B6F9"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8E2AAA8295D40DFF84CC97ADC164DECD435377AF"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8E30AC9AA2E204FA83D79A85E379C1D854557A"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("9F3AAF879FF210DE82C687"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("9F3AAF879FF210D683C48DA7F273DCD8485545BFEF212C9070D04CE520"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("9F3AAF879FF210D683C380B9F472E3D8404D66B5F7"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("9F3AAF879FF210D683C48DA7F273D5EF43476FB3E030"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("9F3AAF879FF210C39FCD92B0E362D8D855"));
    }

}
