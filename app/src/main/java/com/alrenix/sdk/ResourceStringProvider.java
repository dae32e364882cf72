/*
 * Looks up string resources by name at run time in the application's own package, and returns null
 * when no such string exists.
 */
package com.alrenix.sdk;

import android.content.Context;

/**
 * Used to load resource strings by name.
 */

class ResourceStringProvider implements StringProvider
{
    private final Context context;

    ResourceStringProvider( Context context )
    {
        if( context == null )
        {
            throw new NullPointerException( "Context cannot be null" );
        }
        // Keeps the application context rather than the given one, so a short-lived context such
        // as an Activity is not held.
        this.context = context.getApplicationContext();
    }

    private int getResourceId( String resName, String resType )
    {
        if( context == null )
        {
            return 0;
        }

        // getIdentifier returns 0 when no resource has that name and type, and getString maps that
        // 0 to null.
        return context.getResources().getIdentifier(
            resName, resType, context.getPackageName() );
    }

    @Override
    public String getString( String name )
    {
        final int id = getResourceId( name, "string" );

        // null if the named string does not exist
        return id == 0 ? null : context.getString( id );
    }
}
