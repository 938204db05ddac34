// Stand-in for DataFixerUpper Type: a placeholder for the data-fixer type argument (always null here).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
