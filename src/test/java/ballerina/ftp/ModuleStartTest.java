/*
 * Starts the module as its host would, then checks two things: the natives hold the same module
 * object that the generated constants name, and the module's execute step returns null.
 */
package ballerina.ftp;

import ballerina.ftp._2.$_init;
import ballerina.ftp.constants.modules.FtpModule;

import example.Example;
import io.ballerina.stdlib.ftp.util.ModuleUtils;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class ModuleStartTest {

    @Test
    void moduleStartsAsTheHostStartsIt() {
        assertNotNull(Example.startModule());
        assertSame(FtpModule.module, ModuleUtils.getModule());
        assertNull($_init.$moduleExecute(Example.startModule()));
    }
}
