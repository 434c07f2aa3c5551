/*
 * Runs the stub server through one enable, command and disable cycle, feeding console lines on
 * standard input and checking the captured output.
 */
package com.DORNELIX.lagcheck;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;

public class MainTest {

    public void testLagcheck() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("lagcheck\nlagchek\n".getBytes()));
        System.setOut(new PrintStream(out));
        System.setErr(System.out);
        // The arguments are TPS 19.5, a limit of 20 players and two player names, so the output
        // should show 19.50 and 2/20. The second input line, lagchek, should give the
        // unknown-command message.
        Bukkit.main(new String[] {"19.5", "20", "alex", "bob"});
        String text = out.toString();
        assert text.matches("(?s).*Enabled!.*TPS: .f19.50.*RAM: .f[\\d.]+MB / [\\d.]+MB.*Players: .f2/20.*Unknown command: lagchek.*Disabled!.*") : text;
    }
}
