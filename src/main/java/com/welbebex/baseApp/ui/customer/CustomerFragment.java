/*
 * Shows a list of customers and lets the user pick one. On view creation it gets a fragment-scoped
 * CustomerViewModel, binds it and this fragment to the layout, and registers itself as the view
 * model's callback target. Each list response is sorted by name and handed to the adapter. The
 * selection lives in the view model's selectedCustomerId and is copied into the adapter after
 * every change. Navigation requests from the view model come back through the CustomerInterface
 * methods.
 */
package com.welbebex.baseApp.ui.customer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.CustomerListAdapter;
import com.welbebex.baseApp.databinding.CustomerFragmentBinding;
import com.welbebex.baseApp.dto.Customer;
import com.welbebex.baseApp.dto.customer.CustomerListResponse;
import com.welbebex.baseApp.ui.BaseFragment;

import java.util.Collections;
import java.util.Comparator;

public class CustomerFragment extends BaseFragment implements CustomerInterface,
        CustomerListAdapter.CustomerListInterface {

    private CustomerViewModel mViewModel;
    NavController navController;
    CustomerListAdapter customerListAdapter;

    public CustomerFragment() {
        // Required empty public constructor
        super(R.layout.customer_fragment);
    }

    public static CustomerFragment newInstance() {
        return new CustomerFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and its selectedCustomerId outlive a view
        // rebuild and a configuration change.
        mViewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        navController = NavHostFragment.findNavController(this);
        // The view was inflated from the layout passed to the super constructor, so bind attaches
        // to it instead of inflating again.
        CustomerFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setMViewModel(mViewModel);
        // Assigned on every onViewCreated so the view model's callbacks always reach the fragment
        // that currently owns the view.
        mViewModel.customerInterface = this;
        binding.setLifecycleOwner(this);

        customerListAdapter = new CustomerListAdapter();
        customerListAdapter.setListener(this);
        binding.listOfCustomer.setAdapter(customerListAdapter);
        // Restores any selection already held by the view model, for example a cached customer id
        // or a pick made before the view was rebuilt.
        customerListAdapter.setSelectedCustomerId(mViewModel.selectedCustomerId);

        // Observed with the view's lifecycle so updates stop when the view is destroyed, even if
        // the fragment itself survives.
        mViewModel.responseLiveData.observe(getViewLifecycleOwner(), new Observer<CustomerListResponse>() {
            @Override
            public void onChanged(CustomerListResponse response) {
                // Sorts the response's own list in place, case-insensitively, so the view model's
                // saveCustomerName later walks the same sorted list.
                Collections.sort(response.getCustomers(), new Comparator<Customer>() {
                    @Override
                    public int compare(Customer customer1, Customer customer2) {
                        return customer1.getName().toLowerCase().compareTo(customer2.getName().toLowerCase());
                    }
                });
                customerListAdapter.setCustomers(response.getCustomers());
                customerListAdapter.notifyDataSetChanged();
                // With exactly one customer, that customer is selected without a tap. For example,
                // a list holding only id "A" sets selectedCustomerId to "A".
                if (response.getCustomers().size() == 1) {
                    mViewModel.selectedCustomerId = response.getCustomers().get(0).getId();
                    customerListAdapter.setSelectedCustomerId(mViewModel.selectedCustomerId);
                    customerListAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void errorNoInternet() {

    }

    @Override
    public void navBack() {
        navController.popBackStack();
    }

    @Override
    public void navToInstallation() {
        CustomerFragmentDirections.ActionCustomerFragmentToInstallationFragment action = CustomerFragmentDirections
                .actionCustomerFragmentToInstallationFragment();
        navController.navigate(action);
    }

    @Override
    public void reLogin() {
        // prepareLogin runs before the login destination is pushed.
        prepareLogin();
        NavDirections action = CustomerFragmentDirections
                .actionCustomerFragmentToLoginFragment();
        navController.navigate(action);
    }

    @Override
    public void onCardClick(String customerId) {
        // Stored in the view model so chooseCustomer sends this id and the choice survives a view
        // rebuild.
        mViewModel.selectedCustomerId = customerId;
        customerListAdapter.setSelectedCustomerId(mViewModel.selectedCustomerId);
        customerListAdapter.notifyDataSetChanged();
    }
}
