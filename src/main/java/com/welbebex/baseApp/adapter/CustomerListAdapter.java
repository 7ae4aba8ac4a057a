/*
 * Lists customers in a RecyclerView through data binding and marks the one whose id matches
 * selectedCustomerId. The host sets the list, the listener and the selected id. Each bind compares
 * ids to show or hide the row's image, then hands the row its Customer, the listener and this
 * adapter. The listener interface reports a card click with the customer id, and an error message.
 * Setters do not notify the adapter, so callers must refresh after changes.
 */
package com.welbebex.baseApp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.databinding.RLayoutCustomerBinding;
import com.welbebex.baseApp.dto.Customer;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.RViewHolder> {

    private List<Customer> customers = new ArrayList<>();
    private CustomerListInterface listener;

    /**
     * Id of the highlighted customer; it is the receiver of equals in every bind, so it must not
     * be null while rows bind.
     */
    public String selectedCustomerId = "";

    public CustomerListAdapter() {
    }

    public void setListener(CustomerListInterface listener) {
        this.listener = listener;
    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }


    public void setSelectedCustomerId(String selectedCustomerId) {
        this.selectedCustomerId = selectedCustomerId;
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RLayoutCustomerBinding rLayoutCustomerBinding = RLayoutCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RViewHolder(rLayoutCustomerBinding);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        // Every bind sets the marker to exactly VISIBLE or GONE, so a recycled row never keeps the
        // marker of a customer shown there before; GONE also removes the image's space.
        if (selectedCustomerId.equals(customers.get(position).getId())) {
            holder.rLayoutCustomerBinding.image.setVisibility(View.VISIBLE);
        } else {
            holder.rLayoutCustomerBinding.image.setVisibility(View.GONE);
        }
        holder.rLayoutCustomerBinding.setCustomer(customers.get(position));
        holder.rLayoutCustomerBinding.executePendingBindings();
        holder.rLayoutCustomerBinding.setListener(listener);
        holder.rLayoutCustomerBinding.setAdapter(this);
    }


    @Override
    public int getItemCount() {
        return customers.size();
    }

    static class RViewHolder extends RecyclerView.ViewHolder {

        private final RLayoutCustomerBinding rLayoutCustomerBinding;

        public RViewHolder(@NonNull RLayoutCustomerBinding rLayoutCustomerBinding) {
            super(rLayoutCustomerBinding.getRoot());
            this.rLayoutCustomerBinding = rLayoutCustomerBinding;
        }
    }

    public interface CustomerListInterface {
        void onCardClick(String customerID);

        void errorMessage(String error);
    }
}
