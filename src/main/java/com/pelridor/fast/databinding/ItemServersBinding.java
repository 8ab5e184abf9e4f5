/*
 * Base binding for a server list row that holds four views: two icons and two text labels. A
 * subclass constructor supplies them, and they are final once set.
 */
package com.pelridor.fast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemServersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView serverIcon;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final AppCompatImageView serverStatusIcon;

  @NonNull
  public final TextView serverStatus;

  public ItemServersBinding(Object _bindingComponent, View _root,
      AppCompatImageView serverIcon, TextView serverName, AppCompatImageView serverStatusIcon,
      TextView serverStatus) {
    // The third argument 0 is the local field count, so this binding observes no observable
    // fields.
    super(_bindingComponent, _root, 0);
    this.serverIcon = serverIcon;
    this.serverName = serverName;
    this.serverStatusIcon = serverStatusIcon;
    this.serverStatus = serverStatus;
  }
}
