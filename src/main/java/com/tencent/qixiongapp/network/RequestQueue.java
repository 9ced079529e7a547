/*
 * Holds PendingRequest objects with every method synchronized on the instance; getRequests returns
 * a copy, so callers can iterate while others add or remove.
 */
package com.tencent.qixiongapp.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

class RequestQueue
{

    Queue requests;

    RequestQueue()
    {
        requests = new LinkedList();
    }

    public synchronized Collection getRequests()
    {
        return new ArrayList(requests);
    }

    public synchronized void addRequest(PendingRequest request)
    {
        requests.add(request);
    }

    public synchronized void removeRequestsFor(Object tag)
    {
        ArrayList matches = new ArrayList();
        PendingRequest request;
        for(Iterator iterator = requests.iterator(); iterator.hasNext(); )
        {
            request = (PendingRequest)iterator.next();
            // Compares through request.tag.equals, so a queued request with a null tag throws
            // here.
            if(request.tag.equals(tag))
                matches.add(request);
        }

        requests.removeAll(matches);
    }

    public synchronized void removeRequest(PendingRequest request)
    {
        // Removes by equality, and PendingRequest doesn't override equals, so only that exact
        // object is removed.
        requests.remove(request);
    }
}
