package com.ixtevo.fantasygames.spacesnake;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's entry point: runs the game under Robolectric (HostSession) and exits.
 * Commands come from the file named by the first argument, or from standard input.
 */
public class Host {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("host.input", args[0]);
        Result result = JUnitCore.runClasses(HostSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
