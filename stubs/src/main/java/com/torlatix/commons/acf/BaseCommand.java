// Stand-in for ACF, relocated under com.torlatix.commons.acf: a command class, named by its first alias.
package com.torlatix.commons.acf;

import com.torlatix.commons.acf.annotation.CommandAlias;

public abstract class BaseCommand {
    public String getName() { return getClass().getAnnotation(CommandAlias.class).value().split("\\|")[0]; }
}
