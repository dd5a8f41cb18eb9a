/*
 * Checks that GroovyCustomPreconditionWrapper passes the database on to the wrapped check, lets
 * its failure out, and names its tag after the wrapped class.
 */
import liquibase.database.Database
import liquibase.database.H2Database
import liquibase.exception.CustomPreconditionFailedException
import liquibase.parser.groovy.GroovyCustomPreconditionWrapper
import liquibase.preconditions.CustomPrecondition
import org.junit.Test

import static org.junit.Assert.*

class GroovyCustomPreconditionWrapperTest {

    static class Failing implements CustomPrecondition {
        Database seen

        void check(Database database) {
            seen = database
            throw new CustomPreconditionFailedException('failed')
        }
    }

    @Test
    void checkPassesDatabaseOnAndLetsFailureOut() {
        def inner = new Failing()
        def database = new H2Database()
        assertThrows(CustomPreconditionFailedException) {
            new GroovyCustomPreconditionWrapper(inner).check(database, null)
        }
        assertSame(database, inner.seen)
    }

    @Test
    void tagNameIsCustomAndFullClassName() {
        assertEquals('custom-' + Failing.name, new GroovyCustomPreconditionWrapper(new Failing()).tagName)
    }
}
