/*
 * Holds the settings read from lbdsl.properties on the classpath, such as the packages that
 * FindCommand searches for commands.
 */
package liquibase.dsl.properties

@Singleton
class LbdslProperties {

    private final Properties props = load()

    private static Properties load() {
        def props = new Properties()
        LbdslProperties.getResourceAsStream('/lbdsl.properties')?.withStream { props.load(it) }
        props
    }

    // A new list on each read, since FindCommand removes entries as it searches.
    List<String> getCommandPackages() {
        props.getProperty('commandPackages', '').split(',')*.trim().findAll()
    }
}
