/*
 * Resolves a command name to a class by trying the built-in command package first, then each
 * configured package in order, returning null when no package has it.
 */
package liquibase.dsl.command.finder

import liquibase.dsl.properties.LbdslProperties

class FindCommand {

    Class find(String cmd) {
        Class out = findClass('liquibase.dsl.command', cmd)
        if (out) return out

        def pkgs = LbdslProperties.instance.commandPackages

        while (pkgs) {
            // Packages are taken from the front, so earlier entries win.
            def tryPkg = pkgs.remove(0)
            out = findClass(tryPkg, cmd)
            if (out) return out
        }

        null
    }

    private Class findClass(String pkg, String cmd) {
        try {
            Class.forName(pkg + '.' + cmd)
        } catch (ClassNotFoundException cnfe) {
            // Null lets find move on to the next package.
            null
        }
    }

}
