/*
 * Checks that FindCommand resolves names through the packages that the test lbdsl.properties
 * names, on every call, and gives null for a name that no package holds.
 */
import liquibase.dsl.command.finder.FindCommand
import org.junit.Test

import static org.junit.Assert.*

class FindCommandTest {

    @Test
    void findsConfiguredCommandOnEveryCallAndNullForUnknown() {
        def finder = new FindCommand()
        assertSame(lbdsltest.Hello, finder.find('Hello'))
        assertSame(lbdsltest.Hello, finder.find('Hello'))
        assertNull(finder.find('NoSuchCommand'))
    }
}
