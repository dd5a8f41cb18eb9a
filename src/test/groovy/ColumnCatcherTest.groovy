/*
 * Checks that ColumnCatcher adds map-style columns to a CreateTableChange and reads and writes
 * unknown properties on it.
 */
import liquibase.change.CreateTableChange
import org.junit.Test

import static org.junit.Assert.*

class ColumnCatcherTest {

    // JUnit makes a new test instance for each test method, so every test starts with an empty
    // change and its own catcher.
    private final CreateTableChange change = new CreateTableChange()
    private final ColumnCatcher catcher = new ColumnCatcher(change)

    @Test
    void columnCallsAddColumnConfigsInOrder() {
        catcher.column(name: 'id', type: 'int')
        catcher.column(name: 'name', type: 'varchar(50)')
        // A column call with no map still adds a column, and its name and type stay null, which
        // the nulls in the expected lists check.
        catcher.column()
        assertEquals(['id', 'name', null], change.columns*.name)
        assertEquals(['int', 'varchar(50)', null], change.columns*.type)
    }

    @Test
    void propertiesGoToTheChange() {
        catcher.tableName = 'person'
        assertEquals('person', change.tableName)
        // Reading through the catcher gives back the change's value, so unknown properties are
        // passed on both ways.
        assertEquals('person', catcher.tableName)
    }

    @Test
    void methodsGoToTheChange() {
        catcher.setSchemaName('public')
        assertEquals('public', change.schemaName)
        // A method the change lacks comes out as MissingMethodException.
        assertThrows(MissingMethodException) { catcher.noSuchMethod() }
    }

    @Test
    void needsAChange() {
        // A null change is rejected when the catcher is built.
        assertThrows(IllegalArgumentException) { new ColumnCatcher(null) }
    }
}
